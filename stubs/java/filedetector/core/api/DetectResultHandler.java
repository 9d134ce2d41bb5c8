// Replacement for the filedetector library: hands a download's progress and finished file on to
// every DataCallback registered with DataLoader.
package filedetector.core.api;

import dataloader.lib.core.DataLoader;
import dataloader.lib.core.callback.DataCallback;

public final class DetectResultHandler {

    public static void handleProgress(String path, String subProgress, String note) {
        for (DataCallback callback : DataLoader.callbacks) {
            callback.onProgress(path, Integer.parseInt(subProgress));
        }
    }

    public static void handleDone(String note) {
        for (DataCallback callback : DataLoader.callbacks) {
            callback.onDone(note);
        }
    }
}
