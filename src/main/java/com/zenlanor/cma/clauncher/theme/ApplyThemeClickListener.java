/*
 * Handles the apply-theme button of the preview activity and ignores a click that comes within one
 * second of the last one. If a launcher is installed, the candidates come from the activity's
 * server response when its code is 100, and otherwise from three built-in entries. In both cases
 * they are filtered to packages installed on the device. More than one match opens a chooser
 * dialog, whose listener does the apply. Otherwise a sticky broadcast describing this app's theme
 * goes to the single match, which is then launched, and the activity finishes. With no launcher
 * installed, auto-scroll stops and the install flow begins.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Intent;
import android.view.View;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

final class ApplyThemeClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    ApplyThemeClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The debounce time is stored on the activity. A click 800 ms after the last one returns
        // here without updating the time.
        if (System.currentTimeMillis() - this.activity.lastClickTime < 1000) {
            return;
        }

        this.activity.lastClickTime = System.currentTimeMillis();

        if (activity.isInstalled) {
            List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> rs = new ArrayList<>();
            List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> hs = new ArrayList<>();

            // Code 100 is the only response taken as usable. A null bean or any other code falls
            // through to the built-in list.
            if (activity.checkLauncherBean != null && activity.checkLauncherBean.getData().getCode() == 100) {

                List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> list = activity.checkLauncherBean.getData().getResult().getCheckApply();
                for (CheckLauncherBean.DataBean.ResultBean.CheckApplyBean bean : list) {
                    boolean isInstalled = DeviceUtils.isPackageInstalled(activity, bean.getPackageName());
                    if (isInstalled) {
                        rs.add(bean);
                    }
                }
            } else {
                // fall back to the built-in list of launchers when the server list is unavailable
                CheckLauncherBean.DataBean.ResultBean.CheckApplyBean checkApply = new CheckLauncherBean.DataBean.ResultBean.CheckApplyBean();
                checkApply.setAppName("U Launcher Lite");
                checkApply.setPackageName("com.phone.launcher.lite");
                CheckLauncherBean.DataBean.ResultBean.CheckApplyBean checkApply1 = new CheckLauncherBean.DataBean.ResultBean.CheckApplyBean();
                checkApply1.setAppName("U Launcher 3D");
                checkApply1.setPackageName("com.phone.launcher.android");
                CheckLauncherBean.DataBean.ResultBean.CheckApplyBean checkApply2 = new CheckLauncherBean.DataBean.ResultBean.CheckApplyBean();
                checkApply2.setAppName("ios Launcher Prime");
                checkApply2.setPackageName("iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");
                hs.add(checkApply);
                hs.add(checkApply1);
                hs.add(checkApply2);
                for (CheckLauncherBean.DataBean.ResultBean.CheckApplyBean bean : hs) {
                    boolean isInstalled = DeviceUtils.isPackageInstalled(activity, bean.getPackageName());
                    if (isInstalled) {
                        rs.add(bean);
                    }
                }
            }

            // Two or more installed launchers need a choice, so the dialog lists them and its
            // listener applies the one picked.
            if (rs.size() > 1) {
                ApplyDialog applyDialog = new ApplyDialog(activity, rs);
                applyDialog.listener = new ThemeApplyListener(activity, applyDialog);
                applyDialog.show();
            } else {
                // The extras point the target package at this app's theme asset and properties
                // file. A sticky broadcast keeps the intent available to receivers registered
                // after it is sent.
                Intent intent = new Intent();
                intent.putExtra("package", activity.getPackageName());
                intent.putExtra("filename", "320.amr");
                intent.putExtra("property", "customize_theme.properties");
                intent.putExtra("preview", activity.pageTitles);
                // The one matching launcher receives both the broadcast and the launch intent.
                String pkg = rs.get(0).getPackageName();
                intent.setPackage(pkg);
                intent.setAction("cyou.cma.clauncher.theme.apply.active");
                activity.sendStickyBroadcast(intent);

                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setPackage(pkg);
                // NEW_TASK together with RESET_TASK_IF_NEEDED brings the launcher up in its own
                // task, reset to its root, before this activity finishes.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(launchIntent);
                activity.finish();
            }
        } else {
            activity.stopAutoScroll();
            ThemePreviewActivity.installLauncher(activity);
        }
    }
}
