/*
 * Holds one city record read from JSON by Gson, mapping keys the same way as Airport, with
 * nullable string fields that stay null when missing.
 */
package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

/**
 * latitudeCity and longitudeCity are strings, so callers must parse them before numeric use.
 */
data class City(
        val id: Int,
        @SerializedName("GMT")
        var GMT: String? = null,
        @SerializedName("cityId")
        var cityId: String? = null,
        @SerializedName("nameCity")
        var nameCity: String? = null,
        @SerializedName("timezone")
        var timezone: String? = null,
        @SerializedName("geonameId")
        var geonameId: String? = null,
        @SerializedName("codeIataCity")
        var codeIataCity: String? = null,
        @SerializedName("latitudeCity")
        var latitudeCity: String? = null,
        @SerializedName("longitudeCity")
        var longitudeCity: String? = null,
        @SerializedName("codeIso2Country")
        var codeIso2Country: String? = null
)
