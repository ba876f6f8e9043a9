/*
 * Shares ad state and ids process-wide through a singleton. The interstitial call reports
 * dismissal right away, and the native call does nothing with its arguments.
 */
package com.example.flighttracker.ads

import android.app.Activity
import android.widget.FrameLayout

object Ads {
    var isShowingInt = false
    var adsData = AdsData()
    var adIds = AdIds()

    fun loadAndShowInterstitial(
        activity: Activity, remoteKey: String, callBack: InterstitialCallBack? = null
    ) {
        // Callers resume their flow here as if the ad had closed. With a null callBack nothing
        // happens.
        callBack?.onDismiss()
    }

    fun loadAndShowNativeAd(
        activity: Activity,
        adId: String? = adIds.nativeAdIdAdMob,
        remoteKey: String,
        frameLayout: FrameLayout,
        callBack: LoadAdCallBack? = null
    ) {
    }

}
