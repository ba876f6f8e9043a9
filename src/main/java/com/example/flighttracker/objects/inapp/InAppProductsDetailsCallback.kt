package com.example.flighttracker.objects.inapp

/**
 * Receives the formatted subscription prices once InAppUtils has queried them. It may be called
 * off the main thread.
 */
interface InAppProductsDetailsCallback {
    fun onFetched(weeklyPrice: String, monthlyPrice: String)
}
