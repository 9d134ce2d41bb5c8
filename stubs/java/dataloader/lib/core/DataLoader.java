// Replacement for the dataloader download library: downloads a URL on a worker thread into
// java.io.tmpdir and reports progress, the saved file or the failure to the callback.
package dataloader.lib.core;

import dataloader.lib.core.callback.DataCallback;
import filedetector.core.api.FileDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataLoader {
    public static final List<DataCallback> callbacks = new CopyOnWriteArrayList<>();
    private static final List<Thread> running = new CopyOnWriteArrayList<>();

    public static void register(DataCallback callback) {
        callbacks.add(callback);
    }

    public static void unregister(DataCallback callback) {
        callbacks.remove(callback);
    }

    public static void cancelAll() {
        for (Thread thread : running) {
            thread.interrupt();
        }
        running.clear();
    }

    public static void load(final String url, final FileDetector.Callback callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(System.getProperty("java.io.tmpdir"), url.substring(url.lastIndexOf('/') + 1));
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            if (Thread.currentThread().isInterrupted()) {
                                throw new IOException("cancelled");
                            }
                            out.write(buffer, 0, len);
                            done += len;
                            callback.onProgress(url, file.getPath(), String.valueOf(total > 0 ? done * 100 / total : 0));
                        }
                    }
                    callback.onDone(file.getPath());
                } catch (IOException | RuntimeException e) {
                    callback.onError(url, new FileDetector.DetectException(e));
                } finally {
                    running.remove(Thread.currentThread());
                }
            }
        });
        running.add(thread);
        thread.start();
    }
}
