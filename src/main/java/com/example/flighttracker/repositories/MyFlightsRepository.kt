/*
 * Adds and removes FlightClass records through the MyFlightsDao and exposes the full list as one
 * LiveData fetched at construction. Both writes are suspend functions.
 */
package com.example.flighttracker.repositories

import androidx.lifecycle.LiveData
import com.example.flighttracker.dao.MyFlightsDao
import com.example.flighttracker.models.flight.FlightClass

class MyFlightsRepository(private val myFlightsDao: MyFlightsDao) {

    val readAllMyFlights: LiveData<List<FlightClass>> = myFlightsDao.readAllMyFlight()

    suspend fun addFlight(objFlight: FlightClass){
        myFlightsDao.addFlight(objFlight)
    }

    suspend fun deleteFlight(objFlight: FlightClass){
        myFlightsDao.deleteFlight(objFlight)
    }
}
