/*
 * Three onClick overloads, for a Country, an Airport or no argument, all with empty defaults, so
 * implementers override only those they need.
 */
package com.example.flighttracker.interfaces

import com.blongho.country_data.Country
import com.example.flighttracker.models.Airport

interface InterfaceItemOnClick {
    fun onClick(country: Country) {

    }

    fun onClick() {
    }

    fun onClick(airport: Airport) {
    }
}
