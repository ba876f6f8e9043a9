/*
 * Two callbacks, onLoad and onFailed, both with empty defaults, so either may be left out.
 */
package com.example.flighttracker.interfaces

interface NativeAdCallBack {
    fun onLoad() {}

    fun onFailed() {}
}
