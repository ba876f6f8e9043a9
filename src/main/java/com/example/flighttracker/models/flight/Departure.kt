package com.example.flighttracker.models.flight

import com.google.gson.annotations.SerializedName

/**
 * The departure end of a flight. Times are the API's ISO local times such as
 * "2024-05-01T10:20:00.000"; live flights carry only the two codes. Room stores each field in a
 * column named after it with the suffix "Departure", in this order.
 */
data class Departure(
    @SerializedName("actualRunway")
    var actualRunway: String? = null,
    @SerializedName("actualTime")
    var actualTime: String? = null,
    @SerializedName("baggage")
    var baggage: String? = null,
    @SerializedName("delay")
    var delay: String? = null,
    @SerializedName("estimatedRunway")
    var estimatedRunway: String? = null,
    @SerializedName("estimatedTime")
    var estimatedTime: String? = null,
    @SerializedName("gate")
    var gate: String? = null,
    @SerializedName("iataCode")
    var iataCode: String? = null,
    @SerializedName("icaoCode")
    var icaoCode: String? = null,
    @SerializedName("scheduledTime")
    var scheduledTime: String? = null,
    @SerializedName("terminal")
    var terminal: String? = null
)
