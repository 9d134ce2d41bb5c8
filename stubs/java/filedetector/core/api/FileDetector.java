// Replacement for the filedetector library: the callback of one download.
package filedetector.core.api;

public final class FileDetector {

    public interface Callback {
        void onDone(String note);

        void onProgress(String path, String note, String subProgress);

        void onError(String path, DetectException err);
    }

    public static class DetectException extends Exception {
        public DetectException(Throwable cause) {
            super(cause);
        }
    }
}
