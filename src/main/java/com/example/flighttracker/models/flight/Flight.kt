package com.example.flighttracker.models.flight

import com.google.gson.annotations.SerializedName

/**
 * A flight's identifiers, in both API shapes (timetable and live flights). Every parameter
 * defaults to null, so Gson and `Flight()` use the no-arg constructor; the Room code builds it
 * with all three in this order.
 */
data class Flight(
    @SerializedName("iataNumber")
    var iataNumber: String? = null,
    @SerializedName("icaoNumber")
    var icaoNumber: String? = null,
    @SerializedName("number")
    var number: String? = null
)
