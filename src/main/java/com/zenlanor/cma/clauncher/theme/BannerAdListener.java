/*
 * Logs banner ad clicks through the ad SDK's listener callbacks, using an integer type passed at
 * construction to choose the event label; the other callbacks do nothing.
 */
package com.zenlanor.cma.clauncher.theme;

import com.mobpower.api.Ad;
import com.mobpower.api.AdError;
import com.mobpower.api.AdListener;

import com.zenlanor.cma.clauncher.analytics.EventTracker;

import java.util.List;

/**
 * The dialog reference is stored but not read here, so only the type affects behaviour.
 */
final class BannerAdListener implements AdListener {

    final FullScreenDialog dialog;
    final int type;

    BannerAdListener(FullScreenDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onAdfilled() {

    }

    @Override
    public final void onAdLoaded(List<Ad> publisherAdList) {

    }

    @Override
    public final void onAdClicked(Ad publisherAd) {
        // Type 1 logs the load-banner click label and type 2 the quit-banner label; any other type
        // logs nothing.
        if (type == 1) {
            EventTracker.logEvent("Banner", "click", "click_load_banne");
        } else if (type == 2) {
            EventTracker.logEvent("Banner", "click", "click_quit_banne");
        }
    }

    @Override
    public final void onAdClickStart(Ad ad) {

    }

    @Override
    public final void onAdClickEnd(Ad ad) {

    }

    @Override
    public final void onLoadError(AdError error) {

    }

}
