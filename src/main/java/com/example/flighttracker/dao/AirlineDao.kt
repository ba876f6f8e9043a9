/*
 * Room data-access interface for the airline table; its list and lookup reads return observable
 * LiveData sorted by IATA code or name, while the insert and the bulk delete are suspend calls.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.Airline

@Dao
interface AirlineDao {
    @Query("SELECT * FROM airline_table ORDER BY IATA ASC")
    fun readAllAirlines(): LiveData<List<Airline>>

    /**
     * The pattern is bound as given, so callers must add their own wildcards; for example "Air%"
     * matches names that start with Air.
     */
    @Query("SELECT * FROM airline_table where name LIKE :airlineName ORDER BY name ASC")
    fun searchAirlineByName(airlineName: String): LiveData<List<Airline>>

    @Query("SELECT * FROM airline_table where IATA = :iata")
    fun getAirlineByIataCode(iata: String): LiveData<Airline>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAirline(airline: Airline)

    @Query("DELETE FROM airline_table")
    suspend fun deleteAllAirlines()
}
