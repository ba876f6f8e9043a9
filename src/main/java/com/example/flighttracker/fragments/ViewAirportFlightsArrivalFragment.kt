/*
 * Loads and lists the arrivals for one airport. onCreateView reads the airport from the activity's
 * "data" intent extra as JSON, shows a loading dialog that the user cannot cancel, and starts the
 * request at once. getFlights first asks App.checkApiCallLimit whether to stop. Otherwise it
 * builds an arrival timetable URL for the airport's IATA code and passes it to
 * MiscFlight.getFlights. The listener either fills the RecyclerView with parsed FlightClass items
 * or reveals the no-flights text and animation, and each outcome shown dismisses the dialog.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.util.Log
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
import com.example.flighttracker.databinding.FragmentViewAirportFlightsArrivalBinding
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.Gson
import com.google.gson.JsonArray

class ViewAirportFlightsArrivalFragment : Fragment() {

    /**
     * Assigned in onCreateView before getFlights runs, so the URL can always read codeIataAirport.
     */
    lateinit var objAirport: Airport
    /**
     * Nullable so that a response arriving after onDestroy clears it only hits safe calls and
     * changes nothing.
     */
    private var binding: FragmentViewAirportFlightsArrivalBinding? = null

    lateinit var objLoadingAdDialog: LoadingAdDialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentViewAirportFlightsArrivalBinding.inflate(inflater, container, false)
        // The hosting activity must put the airport JSON under "data" before this fragment builds
        // its view.
        objAirport = Gson().fromJson(requireActivity().intent.getStringExtra("data"), Airport::class.java)

        objLoadingAdDialog = LoadingAdDialog(requireActivity(), R.raw.loading_flights, "Loading Flights . . .")
        // With both cancel paths off, only the code below can close the dialog, so every branch of
        // getFlights must dismiss it.
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)
        objLoadingAdDialog.show()


        // The request starts as soon as the view exists, because the dialog was shown just above.
        getFlights()

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later listener callbacks see a null binding and skip their view updates.
        binding = null
    }


    private fun getFlights() {
        // When this returns true, no request is made and the dialog is dismissed. The callback
        // finishes the host activity once its onDismiss is called.
        if (App.checkApiCallLimit(requireContext(), object : InterstitialCallBack {
                override fun onDismiss() {
                    requireActivity().finish()
                }
            })) {
            objLoadingAdDialog.dismiss()
            return
        }
        // The airport code is appended as-is, e.g. JFK gives "...&iataCode=JFK&type=arrival".
        val url = "https://aviation-edge.com/v2/public/timetable" +
                "?key=" + Misc.aviationEdgeApiKey +
                "&iataCode=" + objAirport.codeIataAirport +
                "&type=arrival"

        // The API key is masked so it never ends up in the log
        Log.d("logKey", url.replace("key=" + Misc.aviationEdgeApiKey, "key=***"))
        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                try {
                    val listFlights = ArrayList<FlightClass>()
                    for (i in 0 until objJsonArray.size()) {
                        val objFlight =
                            Gson().fromJson(objJsonArray[i].asJsonObject, FlightClass::class.java)
                        listFlights.add(objFlight)
                    }

                    // An empty array also reaches this point, so the list is set empty and the
                    // no-flights views stay as the layout defines them.
                    binding?.recyclerViewAirportFlightArrival?.layoutManager =
                        LinearLayoutManager(requireActivity())

                    binding?.recyclerViewAirportFlightArrival?.adapter =
                        FlightsAdapter(
                            requireActivity(),
                            listFlights,
                            this@ViewAirportFlightsArrivalFragment
                        )

                    objLoadingAdDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()

                    binding?.tvNoFlightsFound?.visibility = View.VISIBLE
                    binding?.animation?.visibility = View.VISIBLE
                    objLoadingAdDialog.dismiss()
                }
            }

            // Called when MiscFlight reports a failed request; it shows the empty state in place
            // of a list.
            override fun onFailed() {
                binding?.tvNoFlightsFound?.visibility = View.VISIBLE
                binding?.animation?.visibility = View.VISIBLE

                objLoadingAdDialog.dismiss()
            }

        })
    }


}
