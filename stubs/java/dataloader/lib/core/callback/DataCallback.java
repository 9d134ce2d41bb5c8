// Replacement for the dataloader download library: a listener of every download's progress.
package dataloader.lib.core.callback;

public abstract class DataCallback {

    public abstract void onProgress(String url, int percent);

    public abstract void onDone(String filePath);
}
