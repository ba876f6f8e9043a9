/*
 * Forwards airport inserts, clears, name searches and IATA lookups to the AirportDao. The suspend
 * writes need a coroutine, and the queries return LiveData.
 */
package com.example.flighttracker.repositories

import androidx.lifecycle.LiveData
import com.example.flighttracker.dao.AirportDao
import com.example.flighttracker.models.Airport

class AirportRepository(private val airportDao: AirportDao) {

    /**
     * Fetched once at construction and shared by all callers.
     */
    val readAllAirports: LiveData<List<Airport>> = airportDao.readAllAirports()

    suspend fun deleteAllAirports(){
        airportDao.deleteAllAirports()
    }

    suspend fun addAirport(airport: Airport){
        airportDao.addAirport(airport)
    }

    /**
     * Each call asks the DAO again, unlike readAllAirports, which is fetched only once.
     */
    fun searchAirportByName(airportName: String): LiveData<List<Airport>> {
        return airportDao.searchAirportByName(airportName)
    }

    fun getAirportByIata(iataCode: String): LiveData<Airport>{
        return airportDao.getAirportByIataCode(iataCode)
    }
}
