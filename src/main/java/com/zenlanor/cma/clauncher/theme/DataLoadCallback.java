/*
 * Turns download progress and completion from the data loader into local broadcasts on one fixed
 * action. Components in this process can listen on that action to follow a theme download.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import dataloader.lib.core.callback.DataCallback;

final class DataLoadCallback extends DataCallback {
    final ThemePreviewActivity activity;

    DataLoadCallback(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(String url, int percent) {
        // Progress broadcasts carry the url and the percent, but no path.
        Intent intent = new Intent("cyou.cma.clauncher.theme.detail.callback");
        intent.putExtra("url", url);
        intent.putExtra("progress", percent);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public final void onDone(String filePath) {
        // Completion sends progress 100 with the file path but no url, so receivers cannot match
        // it to a download by url.
        Intent intent = new Intent("cyou.cma.clauncher.theme.detail.callback");
        intent.putExtra("progress", 100);
        intent.putExtra("path", filePath);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
