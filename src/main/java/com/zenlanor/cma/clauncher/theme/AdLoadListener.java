/*
 * Receives the result of an ad request for a ThemePreviewActivity and posts follow-up work to that
 * activity's UI thread. A failure can queue AdFailedRunnable, and a success stores the first ad on
 * the activity and then queues BannerAdRunnable.
 */
package com.zenlanor.cma.clauncher.theme;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.request.RequestListener;

import java.util.List;

final class AdLoadListener implements RequestListener {
    final ThemePreviewActivity activity;
    final int adType;

    AdLoadListener(ThemePreviewActivity activity, int adType) {
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public final void onFailed(String err) {
        if (activity.hasWindowFocus() && adType == 2) {
            activity.runOnUiThread(new AdFailedRunnable(this));
        }
    }

    @Override
    public final void onSuccess(List<MediationAdItem> adList) {
        // A null or empty list does nothing, so adItem keeps its previous value.
        if (adList != null && adList.size() != 0) {
            activity.adItem = adList.get(0);
            activity.runOnUiThread(new BannerAdRunnable(this));
        }
    }
}
