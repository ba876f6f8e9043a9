/*
 * Declares Retrofit GET calls that each take a full request URL through @Url. They differ only in
 * how the reply is converted: the weather model, a Gson object or array, or the raw body.
 */
package com.example.flighttracker.interfaces

import com.example.flighttracker.models.WeatherClass
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiInterfaces {
    @GET
    fun getWeatherOneCallApi(@Url api: String): Call<WeatherClass>

    @GET
    fun getCurrencyRate(@Url api: String): Call<JsonObject>

    /**
     * Raw body, so the caller can convert the XML reply itself.
     */
    @GET
    fun getSuggestedPlaces(@Url api: String): Call<ResponseBody>

    @GET
    fun apiJsonArrayResponse(@Url api: String): Call<JsonArray>

}
