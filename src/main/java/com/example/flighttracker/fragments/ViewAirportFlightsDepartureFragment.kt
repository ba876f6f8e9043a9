/*
 * Loads and lists the departures for one airport, requesting them only when the page first becomes
 * visible. onCreateView decodes the airport from the activity's "data" intent extra and builds a
 * non-cancelable loading dialog, but neither shows it nor makes a request. setUserVisibleHint
 * shows the dialog and calls getFlights the first time the page is visible, and
 * isFlightRequestSent blocks later calls. getFlights checks App.checkApiCallLimit, builds a
 * departure timetable URL and hands it to MiscFlight.getFlights. Its listener fills the
 * RecyclerView or shows the no-flights views, and each outcome dismisses the dialog.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.R
import com.example.flighttracker.adapters.FlightsAdapter
import com.example.flighttracker.ads.App
import com.example.flighttracker.ads.InterstitialCallBack
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.databinding.FragmentViewAirportFlightsDepartureBinding
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.Gson
import com.google.gson.JsonArray

class ViewAirportFlightsDepartureFragment : Fragment() {

    lateinit var objAirport: Airport
    private var binding: FragmentViewAirportFlightsDepartureBinding? = null

    lateinit var objLoadingAdDialog: LoadingAdDialog

    /**
     * Stays true for the life of this instance, so hiding and showing the page again never
     * refetches.
     */
    var isFlightRequestSent = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentViewAirportFlightsDepartureBinding.inflate(inflater, container, false)
        // The activity must supply the airport JSON under "data"; getFlights reads codeIataAirport
        // from it.
        objAirport =
            Gson().fromJson(requireActivity().intent.getStringExtra("data"), Airport::class.java)

        // Built here but only shown in setUserVisibleHint, just before the request starts.
        objLoadingAdDialog = LoadingAdDialog(requireActivity(), R.raw.loading_flights,"Loading Flights . . .")
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)

        return binding?.root
    }

    // Flights are requested only once, the first time this page becomes visible
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both conditions must hold: the page is visible and no request has been made yet. A
        // second visible hint fails the flag test.
        if (isVisibleToUser && !isFlightRequestSent) {
            objLoadingAdDialog.show()
            getFlights()
            // Set even when getFlights returned early on the call-limit check, so that path is not
            // retried either.
            isFlightRequestSent = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listener callbacks that arrive later use safe calls on binding, so they update nothing.
        binding = null
    }

    private fun getFlights() {
        // A true result skips the request and dismisses the dialog. The callback's onDismiss
        // finishes the host activity.
        if (App.checkApiCallLimit(requireContext(), object : InterstitialCallBack {
                override fun onDismiss() {
                    requireActivity().finish()
                }
            })) {
            objLoadingAdDialog.dismiss()
            return
        }

        // The only change from an arrival request is the type parameter, e.g.
        // "...&iataCode=JFK&type=departure".
        val url = "https://aviation-edge.com/v2/public/timetable" +
                "?key=" + Misc.aviationEdgeApiKey +
                "&iataCode=" + objAirport.codeIataAirport +
                "&type=departure"

        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                try {
                    val listFlights = ArrayList<FlightClass>()
                    for (i in 0 until objJsonArray.size()) {
                        val objFlight =
                            Gson().fromJson(objJsonArray[i].asJsonObject, FlightClass::class.java)
                        listFlights.add(objFlight)
                    }

                    // Adapter and layout manager are attached only once data has been parsed. An
                    // empty array gives an empty list with the no-flights views untouched.
                    binding?.recyclerViewAirportFlightDeparture?.layoutManager =
                        LinearLayoutManager(requireActivity())

                    binding?.recyclerViewAirportFlightDeparture?.adapter =
                        FlightsAdapter(requireActivity(), listFlights,
                            this@ViewAirportFlightsDepartureFragment
                        )

                    objLoadingAdDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()

                    binding?.tvNoFlightsFound?.visibility = View.VISIBLE
                    binding?.animation?.visibility = View.VISIBLE
                    objLoadingAdDialog.dismiss()
                }
            }

            // Shows the no-flights text and animation when MiscFlight reports a failure.
            override fun onFailed() {
                binding?.tvNoFlightsFound?.visibility = View.VISIBLE
                binding?.animation?.visibility = View.VISIBLE

                objLoadingAdDialog.dismiss()
            }

        })
    }


}
