/*
 * Holds a position and heading parsed by Gson from the matching JSON keys; any key missing from
 * the JSON leaves its property null.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Geography(
    @SerializedName("altitude")
    var altitude: Int? = null,
    @SerializedName("direction")
    var direction: Float? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
)
