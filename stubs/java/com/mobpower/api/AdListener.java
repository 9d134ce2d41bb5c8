// Stand-in for the MobPower ad SDK (not rebuilt).
package com.mobpower.api;

import java.util.List;

public interface AdListener {

    void onAdfilled();

    void onAdLoaded(List<Ad> ads);

    void onAdClicked(Ad ad);

    void onAdClickStart(Ad ad);

    void onAdClickEnd(Ad ad);

    void onLoadError(AdError error);
}
