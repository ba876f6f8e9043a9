/*
 * Holds flight identifiers that Gson maps from the matching JSON keys; any key missing from the
 * JSON leaves its property null.
 */
package com.example.flighttracker.models.flight.nearby

import com.google.gson.annotations.SerializedName

data class Flight(
    @SerializedName("iataNumber")
    var iataNumber: String? = null,
    @SerializedName("icaoNumber")
    var icaoNumber: String? = null,
    @SerializedName("number")
    var number: String? = null
)
