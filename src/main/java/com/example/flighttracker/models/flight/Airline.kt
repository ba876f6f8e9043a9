package com.example.flighttracker.models.flight

import com.google.gson.annotations.SerializedName

/**
 * The operating airline of a flight (live flights carry only the two codes). Not the airline
 * directory's models.Airline.
 */
data class Airline(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null
)
