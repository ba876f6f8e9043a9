package com.example.flighttracker.models

/**
 * Marks one bundled table as loaded: tableID is the row id (City 0, Airline 1, Airport 2,
 * Countries 3) and column the table's name.
 */
data class PopulatedTable(
    val tableID: Int,
    val column: String
)
