/*
 * Extracts this app's own theme asset as a zip archive into files/launcher_theme, replacing what
 * was there. It then has ThemeResourceManager decode the icons and read the icon font color.
 * Finally it sends message 0 to the activity's handler.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

final class ThemeCopyRunnable implements Runnable {
    final ThemePreviewActivity activity;

    ThemeCopyRunnable(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AssetStreamSource streamSource = new AssetStreamSource();
        streamSource.packageName = this.activity.getPackageName();
        streamSource.fileName = "320.amr";
        Context context = this.activity;
        InputStream inputStream = streamSource.openStream(context);
        File dataDir = new File(context.getFilesDir(), "launcher_theme");
        if (!dataDir.exists()) {
            dataDir.mkdir();
        }
        // With includeDir false the folder is emptied but kept. loadIcons must run after unzip
        // because it reads the paths that unzip records.
        ThemeResourceManager.clearDirectory(dataDir, false);
        ThemeResourceManager.unzip(inputStream, dataDir.getAbsolutePath());
        ThemeResourceManager.loadIcons();
        ThemeResourceManager.getInstance(this.activity.getApplicationContext()).loadIconFontColor(this.activity.getPackageName());
        this.activity.handler.sendEmptyMessage(0);
    }
}
