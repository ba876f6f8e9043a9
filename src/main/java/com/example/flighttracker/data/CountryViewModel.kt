/*
 * Exposes stored countries to the UI as LiveData and forwards writes to a CountryRepository built
 * over the shared database's country DAO. Writes run as coroutines in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.example.flighttracker.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.flighttracker.models.Country
import com.example.flighttracker.repositories.CountryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryViewModel(application: Application) : AndroidViewModel(application) {

    private val countryDao = FlightTrackerDatabase.getDatabase(application).countryDao()
    private val repository = CountryRepository(countryDao)
    var readAllCountries: LiveData<List<Country>>

    init {
        // Assigned once at construction from the repository's readAllCountries, and never reassigned
        // here.
        readAllCountries = repository.readAllCountries
    }

    fun deleteAllCountries() {
        // Dispatchers.IO keeps the database write off the main thread, and the call returns before
        // the write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllCountries()
        }
    }

    fun addCountry(country: Country) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addCountry(country)
        }
    }

    /**
     * Returns the repository's LiveData as it is, without launching a coroutine, so callers
     * observe it to receive the match.
     */
    fun getCountryByIso2Code(code:String):LiveData<Country>{
        return repository.getCountryByIso2Code(code)
    }
}
