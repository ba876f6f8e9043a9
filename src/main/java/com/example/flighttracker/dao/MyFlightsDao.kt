/*
 * Room access to the saved flights table lists rows by insertDate; the insert and the single
 * delete are suspend calls, while the clear-all is blocking.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.flight.FlightClass

@Dao
interface MyFlightsDao {
    @Query("SELECT * FROM my_flights_table ORDER BY insertDate ASC")
    fun readAllMyFlight() : LiveData<List<FlightClass>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFlight(objFlight: FlightClass)

    @Delete
    suspend fun deleteFlight(objFlight: FlightClass)

    @Query("DELETE FROM my_flights_table")
    fun deleteAllFlights()

}
