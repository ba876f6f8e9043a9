/*
 * Single callback that hands the implementer a city name when clicked.
 */
package com.example.flighttracker.interfaces

interface FamousCitiesInterface {
    fun onClick(cityName: String)
}
