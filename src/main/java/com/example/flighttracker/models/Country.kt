package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

/**
 * A row of the country table, read by Gson from the bundled countries JSON. Not the country_data
 * library's Country. Fields follow the table's column order, which CountryDao_Impl relies on.
 */
data class Country(
    val id: Int,
    @SerializedName("capital")
    var capital: String? = null,
    @SerializedName("countryId")
    var countryId: Int? = null,
    @SerializedName("codeFips")
    var codeFips: String? = null,
    @SerializedName("continent")
    var continent: String? = null,
    @SerializedName("numericIso")
    var numericIso: String? = null,
    @SerializedName("population")
    var population: String? = null,
    @SerializedName("phonePrefix")
    var phonePrefix: String? = null,
    @SerializedName("nameCountry")
    var nameCountry: String? = null,
    @SerializedName("nameCurrency")
    var nameCurrency: String? = null,
    @SerializedName("codeCurrency")
    var codeCurrency: String? = null,
    @SerializedName("codeIso2Country")
    var codeIso2Country: String? = null,
    @SerializedName("codeIso3Country")
    var codeIso3Country: String? = null
)
