/*
 * Both load hooks default to empty bodies, so implementers override only what they need.
 */
package com.example.flighttracker.ads

interface LoadAdCallBack {
    fun onLoaded(){}
    fun onFailed(){}
}
