// Stand-in for the Dolphin mediation ad SDK (not rebuilt): there is no ad network here, so every
// request is answered with no fill.
package com.dolphin.ads.mediation.request;

import android.content.Context;
import android.util.Log;

public class AdRequestFactory {

    public AdRequestFactory(RequestListener listener, Context context, AdBeanInfo info) {
        Log.i("AdRequestFactory", "ad request " + info.mAdId + ": no fill");
        listener.onFailed("no fill");
    }
}
