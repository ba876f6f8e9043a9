/*
 * Describes one airline record as read from JSON with Gson. Each @SerializedName string names the
 * JSON key that fills its property. Every property except id is a mutable nullable String that
 * defaults to null, and the data-class equals and hashCode compare all fields.
 */
package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

data class Airline(
    val id: Int,
    @SerializedName("codeHub")
    var codeHub: String? = null,
    @SerializedName("ageFleet")
    var ageFleet: String? = null,
    @SerializedName("callsign")
    var callsign: String? = null,
    @SerializedName("founding")
    var founding: String? = null,
    @SerializedName("airlineId")
    var airlineId: String? = null,
    @SerializedName("nameAirline")
    var nameAirline: String? = null,
    @SerializedName("nameCountry")
    var nameCountry: String? = null,
    @SerializedName("sizeAirline")
    var sizeAirline: String? = null,
    @SerializedName("statusAirline")
    var statusAirline: String? = null,
    @SerializedName("codeIso2Country")
    var codeIso2Country: String? = null,
    @SerializedName("codeIcaoAirline")
    var codeIcaoAirline: String? = null,
    @SerializedName("codeIataAirline")
    var codeIataAirline: String? = null,
    @SerializedName("iataPrefixAccounting")
    var iataPrefixAccounting: String? = null,
)
