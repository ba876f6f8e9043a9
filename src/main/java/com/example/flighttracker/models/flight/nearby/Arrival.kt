/*
 * Holds the arrival point's IATA and ICAO codes, parsed by Gson; missing keys leave them null.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Arrival (

    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null

)
