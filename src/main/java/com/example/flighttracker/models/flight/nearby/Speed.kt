/*
 * Holds speed values read by Gson; absent keys stay null, and isGround is read as an Int, not a
 * Boolean.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Speed(
    @SerializedName("horizontal")
    var horizontal: Int? = null,
    @SerializedName("isGround")
    var isGround: Int? = null,
    @SerializedName("vspeed")
    var vspeed: Int? = null
)
