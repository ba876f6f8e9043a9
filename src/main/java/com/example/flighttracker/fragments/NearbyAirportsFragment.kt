/*
 * Lists airports within 100 km of the device's last known location and opens a detail screen for
 * the one tapped. onCreateView builds the list and its adapter, and each onResume calls init. Once
 * MiscWeather.lastLocation holds a value, init observes the airport LiveData from AirportViewModel
 * and filters every emitted list by the haversine distance from calculateDistance. The filtered
 * list goes to the adapter; an empty result shows the animation and the tvNoFlightsFound message
 * instead. The isInit flag and onDestroyView together keep one observer per fragment view.
 */
package com.example.flighttracker.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.ViewAirportActivity
import com.example.flighttracker.adapters.AirportsAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.FragmentNearbyAirportsBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.MiscWeather
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class NearbyAirportsFragment : Fragment() {
        lateinit var airportViewModel: AirportViewModel
        /**
         * An Int, so EARTH_RADIUS * c in calculateDistance is promoted to a Double result.
         */
        private val EARTH_RADIUS = 6371 // Earth's radius in kilometers
        lateinit var binding: FragmentNearbyAirportsBinding
        lateinit var adapter: AirportsAdapter
        /**
         * Becomes true only once a location is available. Until then every onResume retries init,
         * and afterwards the observer is registered once per fragment view.
         */
        private var isInit = false
        lateinit var objLoadingAdDialog: LoadingAdDialog;
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                binding = FragmentNearbyAirportsBinding.inflate(layoutInflater, container, false)
                // The adapter must exist before onResume runs init, because the observer calls
                // adapter.setData on every emission.
                initRecyclerView()
                return binding.root
        }


        private fun init() {
                if (isInit) return;
                if (MiscWeather.lastLocation.value != null) {
                        isInit = true
                        // Scoped to this fragment, so later views of the same fragment instance
                        // get the same view model back.
                        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
                        val airports = airportViewModel.readAllAirports
                        // Bound to viewLifecycleOwner, so the observer is dropped when the view is
                        // destroyed; onDestroyView clears isInit so the next view registers a new
                        // one.
                        airports.observe(viewLifecycleOwner, Observer { list ->
                                // Keep only airports within 100 km of the last known location
                                val newList = ArrayList<Airport>()
                                for (airport in list) {

                                        try {
                                                // A null coordinate (the !!) or text that is not a
                                                // number throws here; the catch skips that airport
                                                // and the loop goes on with the rest.
                                                val coordinates1 = LatLng(airport.latitudeAirport!!.toDouble(), airport.longitudeAirport!!.toDouble())
                                                val distance = calculateDistance(MiscWeather.lastLocation.value!!.latitude, MiscWeather.lastLocation.value!!.longitude, coordinates1.latitude, coordinates1.longitude);
                                                // Strictly less than: an airport exactly 100 km away
                                                // is left out.
                                                if (distance < 100) {

                                                        newList.add(airport)
                                                }
                                        } catch (e: Exception) {
                                                // These visibility changes are replaced by the empty
                                                // check after the loop, so only the final filtered
                                                // list decides what is shown.
                                                binding.animation.visibility = View.VISIBLE
                                                binding.tvNoFlightsFound.visibility = View.VISIBLE
                                                e.printStackTrace()
                                        }

                                }
                                if (newList.isEmpty()) {
                                        binding.animation.visibility = View.VISIBLE
                                        binding.tvNoFlightsFound.visibility = View.VISIBLE
                                } else {
                                        binding.animation.visibility = View.GONE
                                        binding.tvNoFlightsFound.visibility = View.GONE
                                }

                                adapter.setData(newList)
                        })

                } else {
                        // No location yet: the empty state shows, isInit stays false, and init
                        // runs again on the next onResume.
                        binding.animation.visibility = View.VISIBLE
                        binding.tvNoFlightsFound.visibility = View.VISIBLE
                }
        }

        // Haversine distance in kilometers
        private fun calculateDistance(startLat: Double, startLong: Double, endLat: Double, endLong: Double): Double {
                // Example: from (0, 0) to (1, 0), latDistance is 0.017453 rad, a = sin(0.0087266)²
                // ≈ 0.00007615, c ≈ 0.017453 and the result is about 111.2 km, one degree of
                // latitude.
                val latDistance = Math.toRadians(endLat - startLat)
                val longDistance = Math.toRadians(endLong - startLong)

                val a = sin(latDistance / 2).pow(2.0) +
                        cos(Math.toRadians(startLat)) * cos(Math.toRadians(endLat)) *
                        sin(longDistance / 2).pow(2.0)
                // c is the central angle in radians between the two points; multiplying by the
                // radius turns it into kilometres.
                val c = 2 * atan2(sqrt(a), sqrt(1 - a))

                return EARTH_RADIUS * c
        }

        private fun initRecyclerView() {
                binding.rvNearByAirports.layoutManager = LinearLayoutManager(requireContext())
                val itemClick = object : InterfaceItemOnClick {
                        override fun onClick(airport: Airport) {
                                val intent = Intent(requireContext(),
                                        ViewAirportActivity::class.java)
                                // The tapped Airport is passed as a Gson JSON string under the key
                                // "data".
                                intent.putExtra("data", Gson().toJson(airport))
                                Log.d("logKey", Gson().toJson(airport))
                                startActivity(intent)
                        }

                }
                adapter = AirportsAdapter(requireActivity(), itemClick)

                binding.rvNearByAirports.adapter = adapter

        }
        override fun onResume() {
                super.onResume()
                init()
        }

        override fun onDestroyView() {
                super.onDestroyView()
                // The next view starts with no observer, so clearing the flag lets init register
                // one again on the next onResume.
                isInit = false
        }
}
