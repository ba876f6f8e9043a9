/*
 * Holds one airport record read from JSON by Gson, where each SerializedName ties a property to
 * the JSON key of the same name, and every field except id is a nullable string that stays null
 * when its key is absent.
 */
package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson matches it by its field name; coordinates are kept as strings
 * and need parsing before numeric use, and equality covers the mutable vars too.
 */
data class Airport(
        val id : Int,
        @SerializedName("GMT")
        var GMT: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("timezone")
        var timezone: String? = null,
        @SerializedName("geonameId")
        var geonameId: String? = null,
        @SerializedName("airportId")
        var airportId: String? = null,
        @SerializedName("nameCountry")
        var nameCountry: String? = null,
        @SerializedName("nameAirport")
        var nameAirport: String? = null,
        @SerializedName("codeIataCity")
        var codeIataCity: String? = null,
        @SerializedName("latitudeAirport")
        var latitudeAirport: String? = null,
        @SerializedName("codeIcaoAirport")
        var codeIcaoAirport: String? = null,
        @SerializedName("codeIataAirport")
        var codeIataAirport: String? = null,
        @SerializedName("codeIso2Country")
        var codeIso2Country: String? = null,
        @SerializedName("longitudeAirport")
        var longitudeAirport: String? = null
)
