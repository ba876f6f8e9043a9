/*
 * Pairs a place name with a mutable selected flag, false by default.
 */
package com.example.flighttracker.data

data class PlacesOnBoarding(
    val name:String,
    var selectedStatus:Boolean=false
)
