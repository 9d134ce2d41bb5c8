// Stand-in for the Dolphin mediation ad SDK (not rebuilt).
package com.dolphin.ads.mediation.request;

import com.dolphin.ads.mediation.ad.MediationAdItem;

import java.util.List;

public interface RequestListener {

    void onFailed(String err);

    void onSuccess(List<MediationAdItem> adList);
}
