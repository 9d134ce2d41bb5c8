/*
 * Click listener on the preview activity that opens LauncherPrivacyActivity and passes it a
 * privacy policy page address as the url extra.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Intent;
import android.view.View;

final class PrivacyClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    PrivacyClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent t = new Intent();
        t.setClass(activity, LauncherPrivacyActivity.class);
        t.putExtra("url", "http://privacy.example/launcher_privacy_policy/privacy.policy.html");
        activity.startActivity(t);
    }
}
