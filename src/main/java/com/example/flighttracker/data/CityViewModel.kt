/*
 * Exposes city data to the UI. Its init builds a repository over the database's city DAO and keeps
 * that repository's full list. Adds and deletes run as IO coroutines in viewModelScope, and
 * lookups by IATA code return repository LiveData.
 */
package com.example.flighttracker.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.flighttracker.models.City
import com.example.flighttracker.repositories.CityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityViewModel(application: Application): AndroidViewModel(application) {
    private var repository: CityRepository
    var readAllCities: LiveData<List<City>>

    init {
        val dao = FlightTrackerDatabase.getDatabase(application).cityDao()
        repository = CityRepository(dao)
        // This is set after the repository because it is read from the repository.
        readAllCities = repository.readAllCities
    }

    fun addCity(city: City){
        // addCity returns at once, and the insert runs later on an IO thread unless the ViewModel
        // is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addCity(city)
        }
    }

    fun deleteAllCities(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllCities()
        }
    }

    fun getCityByIataCode(code: String) : LiveData<City> {
        return repository.getCityByIataCode(code)
    }

}
