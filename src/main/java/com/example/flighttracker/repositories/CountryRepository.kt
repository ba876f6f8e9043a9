/*
 * Forwards country storage and lookup to the CountryDao. Writes are suspend functions, and reads
 * return LiveData.
 */
package com.example.flighttracker.repositories

import androidx.lifecycle.LiveData
import com.example.flighttracker.dao.CountryDao
import com.example.flighttracker.models.Country

class CountryRepository(private val countryDao: CountryDao) {

    val readAllCountries: LiveData<List<Country>> = countryDao.readAllCountries()

    suspend fun deleteAllCountries() {
        countryDao.deleteAllCountries()
    }

    suspend fun addCountry(country: Country){
        countryDao.addCountry(country)
    }

    /**
     * Each call asks the DAO again, and the result is observed through LiveData rather than
     * returned directly.
     */
    fun getCountryByIso2Code(iso2Code: String): LiveData <Country>{
        return countryDao.getCountryByIso2code(iso2Code)
    }
}
