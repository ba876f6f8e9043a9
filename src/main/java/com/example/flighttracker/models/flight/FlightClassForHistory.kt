/*
 * Holds the same flight record as FlightClass, but id comes first and must always be supplied.
 */
package com.example.flighttracker.models.flight

import com.google.gson.annotations.SerializedName

/**
 * Since id has no default, the nested-object defaults apply only when Kotlin code calls this
 * constructor.
 */
data class FlightClassForHistory (

    val id: Int,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("flight")
    var flight: Flight? = Flight(),
    @SerializedName("airline")
    var airline: Airline? = Airline(),
    @SerializedName("arrival")
    var arrival: Arrival? = Arrival(),
    @SerializedName("departure")
    var departure: Departure? = Departure(),

)
