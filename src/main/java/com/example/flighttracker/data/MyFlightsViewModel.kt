/*
 * Exposes saved flights as LiveData and adds or deletes them through a MyFlightsRepository over
 * the database's favouriteFlightsDao. Each write is launched on Dispatchers.IO in viewModelScope
 * and returns before the write completes.
 */
package com.example.flighttracker.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.repositories.MyFlightsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFlightsViewModel (application: Application) : AndroidViewModel(application) {

    private val myFlightsDao = FlightTrackerDatabase.getDatabase(application).favouriteFlightsDao()
    private val repository = MyFlightsRepository(myFlightsDao)
    var readAllMyFlights: LiveData<List<FlightClass>>

    init {
        // Set once at construction to the repository's LiveData, and this class never reassigns
        // it.
        readAllMyFlights = repository.readAllMyFlights
    }

    fun addFlight(objFlightClass: FlightClass) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addFlight(objFlightClass)
        }
    }

    fun deleteFlight(objFlightClass: FlightClass) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteFlight(objFlightClass)
        }
    }


}
