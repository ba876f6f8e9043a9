/*
 * Room queries over the airport table offer observable reads of the full list, of name-pattern
 * matches or of one IATA code, plus a suspend insert and a suspend clear-all.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.Airport

@Dao
interface AirportDao {
    /**
     * This compares against the text 'null', so rows that store that string are dropped; rows
     * whose IATA is SQL NULL are dropped too, because the comparison yields NULL.
     */
    @Query("SELECT * FROM airport_table WHERE IATA <> 'null' ORDER BY IATA ASC")
    fun readAllAirports() : LiveData<List<Airport>>

    @Query("SELECT * FROM airport_table WHERE airport_name LIKE :airportName ORDER BY airport_name ASC")
    fun searchAirportByName(airportName: String) : LiveData<List<Airport>>

    @Query("SELECT * FROM airport_table WHERE IATA = :code")
    fun getAirportByIataCode(code: String) : LiveData<Airport>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAirport(airport: Airport)

    @Query("DELETE FROM airport_table")
    suspend fun deleteAllAirports()
}
