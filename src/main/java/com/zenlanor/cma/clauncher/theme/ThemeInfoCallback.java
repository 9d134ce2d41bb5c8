/*
 * Handles the server response for the theme preview by storing the parsed bean on the activity and
 * checking whether any listed launcher is installed. It then switches the message and apply button
 * between apply and download states and refreshes the recommended themes. Failures are only
 * logged.
 */
package com.zenlanor.cma.clauncher.theme;

import android.util.Log;
import android.view.View;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.net.DataCallback;
import com.zenlanor.cma.clauncher.util.DeviceUtils;

import java.util.List;

final class ThemeInfoCallback extends DataCallback {
    final ThemePreviewActivity activity;

    ThemeInfoCallback(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataLoaded(Object obj) {
        boolean isInstalled = false;
        // The object is cast straight to CheckLauncherBean, so any other type throws
        // ClassCastException; the field is set before the null check, so a null result clears an
        // earlier bean.
        activity.checkLauncherBean = (CheckLauncherBean) obj;
        if (activity.checkLauncherBean != null) {
            if (activity.checkLauncherBean.getData().getCode() == 100) {
                CheckLauncherBean.DataBean.ResultBean.CheckInstallBean checkInstall = activity.checkLauncherBean.getData().getResult().getCheckInstall();
                // isInstalled ends true if at least one listed package is installed; the loop does
                // not stop early, and an empty list leaves it false.
                for (CheckLauncherBean.DataBean.ResultBean.CheckApplyBean p : activity.checkLauncherBean.getData().getResult().getCheckApply()) {
                    if (DeviceUtils.isPackageInstalled(activity, p.getPackageName())) {
                        isInstalled = true;
                    }
                }
                activity.isInstalled = isInstalled;
                if (activity.isInstalled) {
                    activity.messageView.setVisibility(View.GONE);
                    activity.applyButton.setText(R.string.apply_now);
                } else {
                    activity.messageView.setVisibility(View.VISIBLE);
                    activity.messageView.setText(String.format(activity.getString(R.string.txt_ad_desc), checkInstall.getAppName()));
                    activity.applyButton.setText(R.string.need_dl);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                }
                List<CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean> data = activity.checkLauncherBean.getData().getResult().getThemeRecommend();
                // With existing items and an adapter, the list is cleared and notified before the
                // new items are added and notified again; otherwise items are added without
                // notification.
                if (activity.themeRecommends.size() > 0 && activity.themeAdapter != null) {
                    activity.themeRecommends.clear();
                    activity.themeAdapter.notifyDataSetChanged();
                    activity.themeRecommends.addAll(data);
                    activity.themeAdapter.notifyDataSetChanged();
                    return;
                }
                activity.themeRecommends.addAll(data);
            }
        }
    }

    @Override
    public final void onLoadFailed(Throwable err) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.e.
        Log.e(ThemePreviewActivity.TAG, String.valueOf(err.getMessage()));
    }
}
