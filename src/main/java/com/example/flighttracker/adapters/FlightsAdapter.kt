/*
 * Shows nearby flights as rows with departure and arrival IATA codes, flight number and status,
 * plus the city names behind those codes. City names come from two chained LiveData lookups
 * through repositories built once in init over the database's city and airport DAOs. The observers
 * are bound to lifecycleOwner. Tapping a row opens ViewFlightActivity. The intent carries the
 * extra "type" set to "flights" and the flight serialized by Gson as JSON under "data".
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.ViewFlightActivity
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.databinding.ItemNearbyFlightBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.repositories.AirportRepository
import com.example.flighttracker.repositories.CityRepository
import com.google.gson.Gson
import java.util.ArrayList

/**
 * The list is shown as given. Positions index straight into arr, with no filtering or sorting.
 */
class FlightsAdapter(
    private var activity : Activity,
    private var arr : ArrayList<FlightClass>,
    private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.Adapter<FlightsAdapter.FlightsHolder>() {

    private var cityRepository: CityRepository
    private var airportRepository: AirportRepository
    var count = 0

    init {
        val cityDao = FlightTrackerDatabase.getDatabase(activity).cityDao()
        val airportDao = FlightTrackerDatabase.getDatabase(activity).airportDao()
        cityRepository = CityRepository(cityDao)
        airportRepository = AirportRepository(airportDao)
    }

    inner class FlightsHolder(val binding: ItemNearbyFlightBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightsHolder {
        val view = ItemNearbyFlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightsHolder(view)
    }

    override fun onBindViewHolder(holder: FlightsHolder, position: Int) {
        val obj = arr[position]
        // City names are looked up only when both endpoints exist. Even then, an endpoint
        // without an iataCode is skipped.
        if (obj.arrival != null && obj.departure != null) {
            obj.arrival?.iataCode?.let { setCityName(it, holder.binding.tvTo) }
            obj.departure?.iataCode?.let { setCityName(it, holder.binding.tvFrom) }
        }

        // The listener reads arr[position] when the tap happens, not when the row was bound.
        holder.binding.cl.setOnClickListener {
            val intent= Intent(activity, ViewFlightActivity::class.java)
            intent.putExtra("type","flights")
            intent.putExtra("data",Gson().toJson(arr[position]))
            activity.startActivity(intent)
        }
        // When a code, the flight number or the status is null, the TextView is given null and
        // shows no text.
        holder.binding.tvDeparture.text=obj.departure?.iataCode
        holder.binding.tvArrival.text=obj.arrival?.iataCode
        holder.binding.tvFlightNo.text=obj.flight?.iataNumber
        holder.binding.tvFlightStatus.text=obj.status

        // This runs on every bind, so a row animates again each time scrolling rebinds it.
        Misc.zoomInView(holder.binding.root, activity, 250, R.anim.zoom_in_less)
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return arr.size
    }


    /**
     * Two-step lookup: the airport's IATA code gives its row, that row's codeIataCity gives the
     * city row, and that row's nameCity is shown. Both observers follow lifecycleOwner, not the
     * row, and stop once they have their row, so rebinds add no lasting observers. If either
     * lookup yields null, the text view is left as it was.
     */
    fun setCityName(airportIata: String, textView: TextView) {
        val mutableLiveData = airportRepository.getAirportByIata(airportIata)
        mutableLiveData.observe(lifecycleOwner) {
            if (it != null) {
                // Observers come off as soon as an airport row arrives, so later emissions of that
                // airport do not start more city lookups.
                mutableLiveData.removeObservers(lifecycleOwner)
                val cityIata = it.codeIataCity
                if (cityIata != null) {
                    val cityLiveData =
                        cityRepository.getCityByIataCode(cityIata)
                    cityLiveData.observe(lifecycleOwner) { city ->
                        try {
                            textView.setText(city.nameCity)
                            cityLiveData.removeObservers(lifecycleOwner)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
