/*
 * Forwards city inserts, clears and IATA-code lookups to the CityDao. The suspend methods must be
 * called from a coroutine.
 */
package com.example.flighttracker.repositories

import androidx.lifecycle.LiveData
import com.example.flighttracker.dao.CityDao
import com.example.flighttracker.models.City

class CityRepository(private val cityDao: CityDao) {

    /**
     * Fetched once at construction, so every observer shares it.
     */
    val readAllCities: LiveData<List<City>> = cityDao.readAllCities()

    suspend fun addCity(city: City){
        cityDao.addCity(city)
    }

    suspend fun deleteAllCities(){
        cityDao.deleteAllCities()
    }

    fun getCityByIataCode(iataCode: String): LiveData <City> {
        return cityDao.getCityByIataCode(iataCode)
    }
}
