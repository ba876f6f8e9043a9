/*
 * Holds the ad unit ids for each ad format. Gson can fill them from JSON by the @SerializedName
 * keys. Every constructor parameter has a default, so any key missing from the input keeps its
 * placeholder string.
 */
package com.example.flighttracker.ads

import com.google.gson.annotations.SerializedName

/**
 * The splash and non-splash ids of each format start out equal, as do bannerAdIdAd and
 * inLineBannerAdIdAd. They only differ once values are assigned or parsed, and the var fields
 * allow that at runtime.
 */
data class AdIds(
    @SerializedName("appOpenAdId")var appOpenAdId: String = "YOUR_APP_OPEN_AD_UNIT_ID",
    @SerializedName("appOpenAdIdSplash")var appOpenAdIdSplash: String = "YOUR_APP_OPEN_AD_UNIT_ID",
    @SerializedName("nativeAdIdAdMob")var nativeAdIdAdMob: String = "YOUR_NATIVE_AD_UNIT_ID",
    @SerializedName("nativeAdIdAdMobSplash")var nativeAdIdAdMobSplash: String = "YOUR_NATIVE_AD_UNIT_ID",
    @SerializedName("interstitialAdIdAdMobSplash")var interstitialAdIdAdMobSplash: String = "YOUR_INTERSTITIAL_AD_UNIT_ID",
    @SerializedName("interstitialAdId")var interstitialAdId: String = "YOUR_INTERSTITIAL_AD_UNIT_ID",
    @SerializedName("collapsibleBannerAdIdAd")var collapsibleBannerAdIdAd: String = "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID",
    @SerializedName("bannerAdIdAd")var bannerAdIdAd: String = "YOUR_BANNER_AD_UNIT_ID",
    @SerializedName("inLineBannerAdIdAd")var inLineBannerAdIdAd: String = "YOUR_BANNER_AD_UNIT_ID",
)
