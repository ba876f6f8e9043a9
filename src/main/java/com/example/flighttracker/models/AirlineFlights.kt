/*
 * Holds one scheduled flight of an airline as parsed from JSON with Gson, where each
 * @SerializedName gives the JSON key for its property. Departure and arrival each carry an IATA
 * code, an ICAO code, a time and a terminal, all kept as nullable text.
 */
package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * regNumber is the only collection, a mutable ArrayList of strings that starts empty rather than
 * null when the constructor builds it. codeshares stays a single string, not a list.
 */
data class AirlineFlights (
    @SerializedName("codeshares")
    var codeshares: String? = null,
    @SerializedName("airlineIcao")
    var airlineIcao: String? = null,
    @SerializedName("airlineIata")
    var airlineIata: String? = null,
    @SerializedName("arrivalIata")
    var arrivalIata: String? = null,
    @SerializedName("arrivalIcao")
    var arrivalIcao: String? = null,
    @SerializedName("arrivalTime")
    var arrivalTime: String? = null,
    @SerializedName("flightNumber")
    var flightNumber: String? = null,
    @SerializedName("departureIata")
    var departureIata: String? = null,
    @SerializedName("departureTime")
    var departureTime: String? = null,
    @SerializedName("departureIcao")
    var departureIcao: String? = null,
    @SerializedName("arrivalTerminal")
    var arrivalTerminal: String? = null,
    @SerializedName("departureTerminal")
    var departureTerminal: String? = null,
    @SerializedName("regNumber")
    var regNumber: ArrayList<String>   = arrayListOf(),
)
