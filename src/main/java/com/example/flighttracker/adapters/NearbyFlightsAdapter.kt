/*
 * Binds a list of nearby flights into RecyclerView rows. The IATA codes, flight number and status
 * are shown at once, while the from/to city names are filled in later through two chained
 * database-backed LiveData lookups. The repositories are built once when the adapter is made, and
 * the lookups are observed on the given lifecycleOwner, so they end when it is destroyed. Tapping
 * a row opens ViewFlightActivity with that flight serialized to JSON. Each bind also replays a
 * zoom-in animation on the row.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.example.flighttracker.R
import com.example.flighttracker.ViewFlightActivity
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.repositories.AirportRepository
import com.example.flighttracker.repositories.CityRepository
import com.google.gson.Gson

class NearbyFlightsAdapter(
    private var activity: Activity,
    private var arr: ArrayList<NearbyFlight>,
    private val lifecycleOwner: LifecycleOwner // LifecycleOwner for event handling
) :
    RecyclerView.Adapter<NearbyFlightsAdapter.NearbyFlightsHolder>() {
    var count : Int = 0
    /**
     * Built once per adapter; every setCityName call reuses the two repositories made from these
     * DAOs.
     */
    private val cityDao = FlightTrackerDatabase.getDatabase(activity).cityDao()
    private val airportDao = FlightTrackerDatabase.getDatabase(activity).airportDao()
    private val cityRepository = CityRepository(cityDao)
    private val airportRepository = AirportRepository(airportDao)

    /**
     * Caches the row's views from item_nearby_flight so that binding does no view lookups.
     */
    class NearbyFlightsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl: ConstraintLayout = itemView.findViewById(R.id.cl)
        val tvArrival: TextView = itemView.findViewById(R.id.tvArrival)
        val tvDeparture: TextView = itemView.findViewById(R.id.tvDeparture)
        val tvTo: TextView = itemView.findViewById(R.id.tvTo)
        val tvFrom: TextView = itemView.findViewById(R.id.tvFrom)
        val tvFlightNo: TextView = itemView.findViewById(R.id.tvFlightNo)
        val tvFlightStatus: TextView = itemView.findViewById(R.id.tvFlightStatus)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyFlightsHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_nearby_flight, parent, false)
        return NearbyFlightsHolder(itemView)
    }

    override fun onBindViewHolder(holder: NearbyFlightsHolder, position: Int) {
        val data = arr[position]

        // City lookups run only when both endpoints are present; a missing iataCode skips that
        // lookup.
        if (data.arrival != null && data.departure != null) {
            // tvTo and tvFrom receive city names, while tvArrival and tvDeparture below receive
            // the raw codes. The names appear only after both lookups emit.
            data.arrival?.iataCode?.let { setCityName(it, holder.tvTo) }
            data.departure?.iataCode?.let { setCityName(it, holder.tvFrom) }
        }
        // The listener reads arr[position] at tap time, not the data captured above. It sends the
        // flight as JSON under "data", with "type" set to "nearby".
        holder.cl.setOnClickListener {
            val intent = Intent(activity, ViewFlightActivity::class.java)
            intent.putExtra("type", "nearby")
            intent.putExtra("data", Gson().toJson(arr[position]))
            activity.startActivity(intent)
        }
        // Where part of the flight is null, the text view gets null text, which a TextView shows
        // as empty.
        holder.tvDeparture.text = data.departure?.iataCode
        holder.tvArrival.text = data.arrival?.iataCode
        holder.tvFlightNo.text = data.flight?.iataNumber
        holder.tvFlightStatus.text = data.status

        // Runs on every bind, so a row animates again each time it is rebound.
        Misc.zoomInView(holder.cl, activity, 250)

    }

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * Two chained lookups: airport by IATA code, then its city by codeIataCity. A null airport or
     * null codeIataCity leaves the text as it was. Any exception while setting the name is printed
     * and skipped. Each lookup stops observing once it has its row, so rebinds add no lasting
     * observers.
     */
    fun setCityName(airportIata: String, textView: TextView) {
        val airportLiveData = airportRepository.getAirportByIata(airportIata)
        airportLiveData.observe(
            lifecycleOwner
        ) { airport ->
            if (airport != null) {
                // Observers are removed before the city lookup starts, so later emissions of the
                // airport row (for example after a table update) do not start a second city
                // lookup.
                airportLiveData.removeObservers(lifecycleOwner)
                airport.codeIataCity?.let {
                    val cityLiveData = cityRepository.getCityByIataCode(it)
                    cityLiveData.observe(lifecycleOwner) { cityObject ->
                        try {
                            // Removal happens only after the text is set without error. If setting
                            // the text throws, the observer stays in place and tries again on the
                            // next emission.
                            textView.text = cityObject.nameCity
                            cityLiveData.removeObservers(lifecycleOwner)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Ids equal positions, so they identify slots in the list, not particular flights.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a recycled holder is only rebound to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
