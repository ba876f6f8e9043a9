/*
 * Exposes airline data to the UI. On creation it gets the airline DAO from FlightTrackerDatabase,
 * wraps it in a repository and republishes that repository's full list. Writes run as IO
 * coroutines in viewModelScope, while the lookups hand back LiveData from the repository.
 */
package com.example.flighttracker.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.flighttracker.models.Airline
import com.example.flighttracker.repositories.AirlineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AirlineViewModel(application: Application): AndroidViewModel(application) {
    private var repository: AirlineRepository
    var readAllAirlines: LiveData<List<Airline>>

    init {
        val dao = FlightTrackerDatabase.getDatabase(application).airlineDao()
        repository = AirlineRepository(dao)
        // This is assigned after the repository because it reads from it.
        readAllAirlines = repository.readAllAirlines
    }

    fun deleteAllAirlines(){
        // The call returns before the delete finishes, gives the caller no result, and the job is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllAirlines()
        }
    }

    fun addAirline(airline: Airline){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addAirline(airline)
        }
    }

    fun searchAirlineByName(airlineName: String) : LiveData<List<Airline>> {
        return repository.searchAirlineByName(airlineName)
    }

    fun getAirlineByIATA(iata: String) : LiveData<Airline> {
        return repository.getAirlineByIataCode(iata)
    }

}
