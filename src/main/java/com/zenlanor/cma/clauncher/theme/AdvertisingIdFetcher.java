/*
 * Background thread that looks up the advertising ID and stores it in the static
 * AdvertisingIdHelper.advertisingId. When the ID is non-empty, it also passes it to the mediation
 * ads manager's phone status info. Failures only produce a log line.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dolphin.ads.mediation.ad.MediationAdsManager;

public final class AdvertisingIdFetcher extends Thread {
    final Context context;

    public AdvertisingIdFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Any exception ends the lookup with only an error log, including a null result from
        // getAdvertisingIdInfo failing on its value field.
        try {
            AdvertisingIdHelper.advertisingId = AdvertisingIdHelper.getAdvertisingIdInfo(context).value;
            Log.w("GoogleAdvertisingId", "retrieve google adId:" + AdvertisingIdHelper.advertisingId);
            if(!TextUtils.isEmpty(AdvertisingIdHelper.advertisingId)) {
                MediationAdsManager.getInstance().getPhoneStatusInfo().setGAID(AdvertisingIdHelper.advertisingId);
            }
        } catch (Exception e) {
            Log.e("GoogleAdvertisingId", "error retrieve google adId");
        }
    }
}
