/*
 * Logs clicks on mediated banner views, with the same type-to-label mapping as the ad listener, so
 * both ad paths report identical events.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.view.View;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil;
import com.zenlanor.cma.clauncher.analytics.EventTracker;

final class BannerClickListener implements MediationAdViewUtil.IClickListener {
    final FullScreenDialog dialog;
    final int type;

    BannerClickListener(FullScreenDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void OnClick(Context context, View view, MediationAdItem adItem, boolean isViewDisplay) {
        // The click context, view, item and display flag are ignored; only the stored type picks
        // the event, and types other than 1 or 2 log nothing.
        if (type == 1) {
            EventTracker.logEvent("Banner", "click", "click_load_banne");
        } else if (type == 2) {
            EventTracker.logEvent("Banner", "click", "click_quit_banne");
        }

    }
}
