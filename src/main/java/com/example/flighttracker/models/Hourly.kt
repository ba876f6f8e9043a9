package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

/**
 * One hour of the One Call forecast. dt is in seconds; temp is in the units the request asked
 * for.
 */
data class Hourly(
    @SerializedName("dt")
    var dt: Long? = null,
    @SerializedName("temp")
    var temp: Double? = null,
    @SerializedName("weather")
    var weather: List<Weather>? = null
)
