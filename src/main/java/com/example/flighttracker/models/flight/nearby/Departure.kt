/*
 * Holds the departure point's IATA and ICAO codes, parsed by Gson; a missing key leaves its field
 * null.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Departure(

    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null

)
