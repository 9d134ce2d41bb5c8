// Stand-in for the Dolphin mediation ad SDK (not rebuilt): keeps the advertising id it is given.
package com.dolphin.ads.mediation.ad;

public class MediationAdsManager {
    private static final MediationAdsManager instance = new MediationAdsManager();
    private final PhoneStatusInfo phoneStatusInfo = new PhoneStatusInfo();

    public static MediationAdsManager getInstance() {
        return instance;
    }

    public PhoneStatusInfo getPhoneStatusInfo() {
        return phoneStatusInfo;
    }

    public static class PhoneStatusInfo {
        private String gaid;

        public void setGAID(String gaid) {
            this.gaid = gaid;
        }
    }
}
