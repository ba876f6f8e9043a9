/*
 * Room access to the history flights table returns rows in order of insertDate, oldest first; the
 * delete takes a whole entity and matches it by primary key.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.flight.FlightClassForHistory

@Dao
interface HistoryFlightsDao {
    @Query("SELECT * FROM history_flights_table ORDER BY insertDate ASC")
    fun readAllMyFlight() : LiveData<List<FlightClassForHistory>>

    /**
     * Unlike the delete, this insert and deleteAllFlights are not suspend calls, so they block the
     * calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addFlight(objFlight: FlightClassForHistory)

    @Delete
    suspend fun deleteFlight(objFlight: FlightClassForHistory)

    @Query("DELETE FROM history_flights_table")
    fun deleteAllFlights()
}
