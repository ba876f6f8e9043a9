/*
 * Holds an airline's IATA and ICAO codes from JSON; either stays null when its key is missing.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Airline(

    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null

)
