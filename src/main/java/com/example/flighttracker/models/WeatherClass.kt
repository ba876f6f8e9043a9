package com.example.flighttracker.models

import com.google.gson.annotations.SerializedName

/**
 * The OpenWeather One Call answer, as far as the screens read it. Every parameter has a default,
 * so Gson builds it through the no-arg constructor and absent keys keep these values.
 */
data class WeatherClass(
    @SerializedName("current")
    var current: Current = Current(),
    @SerializedName("hourly")
    var hourly: List<Hourly> = emptyList(),
    @SerializedName("daily")
    var daily: List<Daily> = emptyList()
)

/** Conditions now. visibility is in metres, humidity and clouds in percent. */
data class Current(
    @SerializedName("temp")
    var temp: Double = 0.0,
    @SerializedName("humidity")
    var humidity: Int = 0,
    @SerializedName("clouds")
    var clouds: Int = 0,
    @SerializedName("visibility")
    var visibility: Int = 0,
    @SerializedName("weather")
    var weather: List<Weather> = emptyList()
)

/** One day of the forecast; dt is in seconds. */
data class Daily(
    @SerializedName("dt")
    var dt: Long = 0,
    @SerializedName("temp")
    var temp: Temp = Temp(),
    @SerializedName("weather")
    var weather: List<Weather> = emptyList()
)

data class Temp(
    @SerializedName("day")
    var day: Double = 0.0
)

/** icon names the picture, e.g. "10d". */
data class Weather(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("icon")
    var icon: String? = null
)
