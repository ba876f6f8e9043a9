/*
 * Only onDismiss must be implemented, while display and click default to no-ops.
 */
package com.example.flighttracker.ads

interface InterstitialCallBack {
    fun onDismiss()
    fun onAdDisplayed(){}
    fun onAdClicked(){}
}
