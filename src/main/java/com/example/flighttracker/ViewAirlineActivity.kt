/*
 * Lists the timetable flights of one airline, which arrives as JSON in the "data" intent extra.
 * getFlights builds an aviation-edge timetable URL from the airline's IATA code and passes it to
 * MiscFlight.getFlights. Its listener either fills the RecyclerView or shows the no-flights text,
 * and both paths hide the shimmer placeholder.
 */
package com.example.flighttracker

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.FlightsAdapter
import com.example.flighttracker.databinding.ActivityViewAirlineBinding
import com.example.flighttracker.models.Airline
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.util.ArrayList

class ViewAirlineActivity : BaseActivity() {
    lateinit var binding: ActivityViewAirlineBinding
    private lateinit var objAirline: Airline

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAirlineBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        // objAirline must be parsed here, before getFlights reads its IATA code.
        objAirline = Gson().fromJson(intent.getStringExtra("data"),Airline::class.java)
        binding.tvAirlineName.text = "Flights of ${objAirline.nameAirline}"

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        Log.d("logKey","${objAirline.codeIataAirline}")
        getFlights()
    }

    private fun getFlights(){
        var url = "https://aviation-edge.com/v2/public/timetable?key="+Misc.aviationEdgeApiKey+"&airline_iata="+objAirline.codeIataAirline
        // The API key is masked so it never reaches the log
        Log.e("logKey","https://aviation-edge.com/v2/public/timetable?key=***&airline_iata="+objAirline.codeIataAirline)
        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                var list = ArrayList<FlightClass>()
                // Each element is parsed on its own, and any that fails is logged and skipped, so
                // one malformed flight does not drop the rest; an empty array yields an empty
                // list.
                for (i in 0 until objJsonArray.size()) {
                    try {
                        list.add(
                            Gson().fromJson(
                                objJsonArray.get(i).asJsonObject,
                                FlightClass::class.java
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.recyclerViewAirportFlightArrival.layoutManager = LinearLayoutManager(this@ViewAirlineActivity)
                binding.recyclerViewAirportFlightArrival.adapter = FlightsAdapter(this@ViewAirlineActivity,list,this@ViewAirlineActivity)
                binding.llShimmer.visibility = View.GONE
            }

            // On failure no adapter is set, and the no-flights text takes the place of the
            // shimmer.
            override fun onFailed() {
                binding.tvNoFlightsFound.visibility = View.VISIBLE
                binding.llShimmer.visibility = View.GONE
            }

        })
    }

}
