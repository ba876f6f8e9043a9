/*
 * Exposes airport data to the UI. Its init wires the database's airport DAO into a repository and
 * keeps that repository's full list. Inserts and deletes are launched on IO threads in
 * viewModelScope, and the name and IATA lookups return repository LiveData.
 */
package com.example.flighttracker.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.flighttracker.models.Airport
import com.example.flighttracker.repositories.AirportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AirportViewModel(application: Application) : AndroidViewModel(application)  {
    private var repository: AirportRepository
    var readAllAirports: LiveData<List<Airport>>

    init {
        val dao = FlightTrackerDatabase.getDatabase(application).airportDao()
        repository = AirportRepository(dao)
        // This must follow the repository assignment, because it reads from the repository.
        readAllAirports = repository.readAllAirports
    }

    fun deleteAllAirports(){
        // This is fire-and-forget: the caller cannot wait for the delete, and clearing the
        // ViewModel cancels an unfinished job.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllAirports()
        }
    }

    fun addAirport(airport: Airport){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addAirport(airport)
        }
    }

    fun searchAirportByName(airportName: String) : LiveData<List<Airport>> {
        return repository.searchAirportByName(airportName)
    }

    fun getAirportByIataCode(code: String) : LiveData<Airport> {
        return repository.getAirportByIata(code)
    }

}
