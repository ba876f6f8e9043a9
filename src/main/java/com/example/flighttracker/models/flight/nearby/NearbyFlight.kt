/*
 * Groups one flight's nested JSON sections for Gson. Every parameter has a default, so Kotlin
 * emits a no-arg constructor and a section absent from the JSON starts as an empty object, though
 * an explicit JSON null still yields null.
 */
package com.example.flighttracker.models.flight.nearby

import com.example.flighttracker.models.flight.Airline
import com.example.flighttracker.models.flight.Arrival
import com.example.flighttracker.models.flight.Departure
import com.example.flighttracker.models.flight.Flight
import com.google.gson.annotations.SerializedName

/**
 * The flight property uses the imported Flight from the parent flight package, since an explicit
 * import takes precedence over this package's own Flight class.
 */
data class NearbyFlight(
    @SerializedName("aircraft")
    var aircraft: Aircraft? = Aircraft(),
    @SerializedName("airline")
    var airline: Airline? = Airline(),
    @SerializedName("arrival")
    var arrival: Arrival? = Arrival(),
    @SerializedName("departure")
    var departure: Departure? = Departure(),
    @SerializedName("flight")
    var flight: Flight? = Flight(),
    @SerializedName("geography")
    var geography: Geography? = Geography(),
    @SerializedName("speed")
    var speed: Speed? = Speed(),
    @SerializedName("status")
    var status: String? = null
)
