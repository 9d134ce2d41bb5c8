/*
 * Broadcast receiver bound to one ThemePreviewActivity. It copies download progress onto that
 * activity's progress bar. When a broadcast carries a file path, it opens the system package
 * installer on that file.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

final class DetailReceiver extends BroadcastReceiver {
    final ThemePreviewActivity activity;

    DetailReceiver(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each broadcast makes the bar visible. A broadcast without a "progress" extra sets the
        // bar back to 0.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(intent.getIntExtra("progress", 0));
        String path = intent.getStringExtra("path");
        // Only a broadcast that carries "path" starts the installer; progress-only broadcasts just
        // move the bar.
        if (path != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        }
    }
}
