/*
 * Passes airline reads and writes straight to the AirlineDao. Writes are suspend functions, so
 * they must run inside a coroutine, while reads return LiveData for callers to observe.
 */
package com.example.flighttracker.repositories

import androidx.lifecycle.LiveData
import com.example.flighttracker.dao.AirlineDao
import com.example.flighttracker.models.Airline

class AirlineRepository(private val airlineDao: AirlineDao) {

    /**
     * Fetched once when the repository is built, so all callers share this one LiveData.
     */
    val readAllAirlines: LiveData<List<Airline>> = airlineDao.readAllAirlines()

    suspend fun deleteAllAirlines() {
        airlineDao.deleteAllAirlines()
    }

    suspend fun addAirline(airline: Airline){
        airlineDao.addAirline(airline)
    }

    /**
     * Each call goes back to the DAO, unlike readAllAirlines, which is fetched only once.
     */
    fun searchAirlineByName(airlineName: String): LiveData<List<Airline>> {
        return airlineDao.searchAirlineByName(airlineName)
    }

    fun getAirlineByIataCode(iataCode: String): LiveData <Airline> {
        return airlineDao.getAirlineByIataCode(iataCode)
    }
}
