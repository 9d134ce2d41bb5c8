/*
 * When the user picks a launcher from the apply dialog, sends that launcher a sticky broadcast
 * describing this theme, then opens it and closes the preview.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Intent;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;

final class ThemeApplyListener implements OnAppSelectedListener {
    final ThemePreviewActivity activity;
    final ApplyDialog dialog;

    ThemeApplyListener(ThemePreviewActivity activity, ApplyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAppSelected(final CheckLauncherBean.DataBean.ResultBean.CheckApplyBean ap) {
        dialog.dismiss();
        String pkg = ap.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("package", activity.getPackageName());
        intent.putExtra("filename", "320.amr");
        intent.putExtra("property", "customize_theme.properties");
        intent.putExtra("preview", activity.pageTitles);
        intent.setPackage(pkg);
        intent.setAction("cyou.cma.clauncher.theme.apply.active");
        // A sticky broadcast is retained after sending, so the launcher still gets it when it
        // registers a receiver after being started below; setPackage limits delivery to the chosen
        // package.
        activity.sendStickyBroadcast(intent);
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setPackage(pkg);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // If the package has no launcher activity, startActivity throws ActivityNotFoundException
        // and finish is not reached.
        activity.startActivity(launchIntent);
        activity.finish();
    }
}
