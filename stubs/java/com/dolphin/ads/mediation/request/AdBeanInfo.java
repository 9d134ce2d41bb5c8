// Stand-in for the Dolphin mediation ad SDK (not rebuilt): the request settings the app fills in.
package com.dolphin.ads.mediation.request;

public class AdBeanInfo {
    public String mAdId;
    public int mAdsNumber;
    public String powerSdkId;
    public String mYouAppiId;
}
