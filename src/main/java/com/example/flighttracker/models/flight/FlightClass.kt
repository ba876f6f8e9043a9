/*
 * Holds one flight record read from JSON by Gson, with nested flight, airline, arrival and
 * departure objects.
 */
package com.example.flighttracker.models.flight

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON leave these nested objects as
 * empty instances.
 */
data class FlightClass (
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

    val id: Int = 0

)
