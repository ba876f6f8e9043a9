/*
 * Carries an aircraft's identifier codes read from JSON by Gson; each is nullable and stays null
 * when its key is absent.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Aircraft(

    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icao24")
    var icao24: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null,
    @SerializedName("regNumber")
    var regNumber: String? = null

)
