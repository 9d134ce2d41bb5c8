// Stand-in for the Dolphin mediation ad SDK (not rebuilt): one ad as the SDK hands it over.
package com.dolphin.ads.mediation.ad;

public class MediationAdItem {
    private final String adSource;
    private final String bannerUrl;
    private final String iconUrl;
    private final String title;
    private final String description;

    public MediationAdItem(String adSource, String bannerUrl, String iconUrl, String title, String description) {
        this.adSource = adSource;
        this.bannerUrl = bannerUrl;
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
