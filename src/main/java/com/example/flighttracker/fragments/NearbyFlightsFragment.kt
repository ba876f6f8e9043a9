/*
 * Fetches flights around the device's last known location once per fragment instance and lists
 * those that name both a departure and an arrival airport. onResume calls init, which, if
 * MiscWeather.lastLocation is set, builds the request URL and passes it with a FlightListener to
 * MiscFlight.getFlights. onResponse parses each JSON element into a NearbyFlight, filters them,
 * and installs a new adapter. onFailed and the no-location path show the empty state and hide the
 * shimmer placeholder.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.NearbyFlightsAdapter
import com.example.flighttracker.databinding.FragmentNearbyFlightsBinding
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.example.flighttracker.objects.MiscWeather
import com.google.android.gms.location.LocationCallback
import com.google.gson.Gson
import com.google.gson.JsonArray

class NearbyFlightsFragment : Fragment() {
    lateinit var binding: FragmentNearbyFlightsBinding
    /**
     * Set before the request is sent so later resumes do not send another; it is cleared only when
     * a response arrives after the fragment has been detached.
     */
    private var isInit = false
    private var locationCallback: LocationCallback? = null
    var isFirstTime = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNearbyFlightsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    private fun init() {
        if (isInit) return
        if (MiscWeather.lastLocation.value != null) {
            isInit = true
            val flightListener = object : MiscFlight.FlightListener {
                override fun onResponse(objJsonArray: JsonArray) {
                    // A response can arrive after the fragment has left its activity, when
                    // requireContext would throw; clearing isInit lets the next onResume request
                    // again.
                    if (!isAdded) {
                        isInit = false
                        return
                    }
                    if (objJsonArray.size() > 0) {
                        Log.i("logKey", objJsonArray.get(0).toString())
                    }
                    val newList = ArrayList<NearbyFlight>()
                    for (index in 0..<objJsonArray.size()) {

                        try {
                            // Each element is parsed on its own, so a malformed one throws into
                            // the catch and is skipped without losing the others. Example:
                            // departure "JFK" with a null arrival code is parsed but not added.
                            val objFlight = Gson().fromJson(
                                objJsonArray.get(index).getAsJsonObject(),
                                NearbyFlight::class.java
                            )
                            // Skip flights without arrival or departure IATA codes
                            if (!objFlight.arrival?.iataCode.isNullOrEmpty()
                                && !objFlight.departure?.iataCode.isNullOrEmpty()
                            ) {
                                newList.add(objFlight)
                            }
                        } catch (e: Exception) {
                            // As in the airports list, this state is overwritten by the empty
                            // check after the loop.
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
                    binding.llShimmer.visibility = View.GONE
                    // The layout manager and a fresh adapter holding newList are set on every
                    // response rather than once in onCreateView.
                    binding.rvNearbyFlights.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvNearbyFlights.adapter =
                        NearbyFlightsAdapter(requireActivity(), newList, requireActivity())
                }

                override fun onFailed() {
                    binding.animation.visibility = View.VISIBLE
                    binding.tvNoFlightsFound.visibility = View.VISIBLE
                    binding.llShimmer.visibility = View.GONE
                }
            }
            // Built from Misc.aviationEdgeApiKey and the latitude and longitude of the same
            // lastLocation checked above, with a fixed distance parameter of 1000.
            val url =
                "https://aviation-edge.com/v2/public/flights?key=${Misc.aviationEdgeApiKey}&lat=${MiscWeather.lastLocation.value?.latitude}&lng=${MiscWeather.lastLocation.value?.longitude}&distance=1000"
            MiscFlight.getFlights(url, flightListener)
        } else {
            binding.animation.visibility = View.VISIBLE
            binding.tvNoFlightsFound.visibility = View.VISIBLE
            binding.llShimmer.visibility = View.GONE
            // No request is made on this path and isInit stays false, so the next onResume checks
            // for a location again.
            Toast.makeText(
                requireContext(),
                "Unable to get your location Please enable your location and try again.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    override fun onResume() {
        super.onResume()
        init()
    }
}
