/*
 * onSuccess must be implemented and receives the weather; onFailure defaults to nothing and
 * carries no details.
 */
package com.example.flighttracker.interfaces

import com.example.flighttracker.models.WeatherClass

interface WeatherInterface {

    fun onSuccess(objWeather: WeatherClass)

    fun onFailure() {}
}
