/*
 * Shows the flights that go from one chosen airport to another, and lets the user change or swap
 * the pair. onCreate reads both airports from the launching intent into two LiveData holders,
 * fills the text fields and loads flights once. The airport pickers, text watchers and swap button
 * then all write to those same holders. Observers on the holders enable the search button only
 * when both airports are set, and a search asks the timetable service for the origin's departures
 * and keeps those that land at the destination.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.AirportArrayAdapter
import com.example.flighttracker.adapters.FlightsAdapter
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.ActivityViewRouteFlightsBinding
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.rw.keyboardlistener.KeyboardUtils

class ViewRouteFlightsActivity : AppCompatActivity() {
    lateinit var binding: ActivityViewRouteFlightsBinding
    lateinit var airportViewModel: AirportViewModel
    /**
     * Holds the picked destination. Null means there is no valid pick, since typing in the field
     * clears it and only choosing from the suggestion list sets it.
     */
    private val objArrivalAirport =
        MutableLiveData<Airport>()
    private val objDepartureAirport =
        MutableLiveData<Airport>()
    /**
     * Each flag is set to false after its observer's first callback. The value delivered when
     * observation starts, which came from the intent, therefore never enables the search button;
     * only later changes can.
     */
    var isInitDeparture = true
    var isInitArrival = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewRouteFlightsBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }


        // The airports arrive as JSON strings under the "data" (origin) and "type" (destination)
        // extras. If an extra is absent, Gson returns null and that holder stays empty.
        objDepartureAirport.value = Gson().fromJson(
            intent.getStringExtra("data"), Airport::class.java
        )
        objArrivalAirport.value = Gson().fromJson(
            intent.getStringExtra("type"), Airport::class.java
        )

        // These fields are filled before initRoutes attaches the text watchers, so these setText
        // calls do not clear the holders that were just set.
        binding.etDeparture.setText(objDepartureAirport.value?.nameAirport)
        binding.etArrival.setText(objArrivalAirport.value?.nameAirport)
        init()

    }

    /**
     * Allows a search only when both airports are set, checking the origin first, so with both
     * missing only the origin field shows an error.
     */
    private fun setSearchBtnClickListener() {
        binding.btnSearch.setOnClickListener {
            when {
                objDepartureAirport.value == null -> {
                    binding.etDeparture.error = "Please enter a valid Origin."
                }
                objArrivalAirport.value == null -> {
                    binding.etArrival.error = "Please enter a valid Destination."
                }
                else -> {
                    KeyboardUtils.forceCloseKeyboard(binding.etArrival)
                    getFlights()
                    // After a search the button is detached and greyed out, so the same pair
                    // cannot be searched again until an airport change makes an observer re-enable
                    // it.
                    binding.btnSearch.setOnClickListener(null)
                    binding.btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this,
                            R.color.btn_disable_color
                        )
                }
            }
        }
    }

    /**
     * Loads flights for the intent's airports at once, then wires up the pickers and observers.
     */
    private fun init() {
        getFlights()
        initRoutes()
    }

    /**
     * Shows the shimmer placeholder while loading, then either the filtered list or the "no
     * flights" text. Without an origin it skips the request and shows the empty state with a
     * toast.
     */
    private fun getFlights() {
        if (objDepartureAirport.value != null) {
            binding.llShimmer.visibility = View.VISIBLE
            binding.recyclerViewAirportFlightArrival.visibility = View.GONE
            binding.tvNoFlightsFound.visibility = View.GONE
            // Requests the timetable by departure IATA code only; the destination is matched
            // locally in onResponse.
            val route =
                "https://aviation-edge.com/v2/public/timetable?key=${Misc.aviationEdgeApiKey}&dep_iataCode=${objDepartureAirport.value
                    ?.codeIataAirport}"

            MiscFlight.getFlights(
                route, object : MiscFlight.FlightListener {
                    override fun onResponse(objJsonArray: JsonArray) {

                        val arrival = ArrayList<FlightClass>()

                        // Keep only departures that land at the chosen destination
                        for (i in 0 until objJsonArray.size()) {
                            val objFlightArrival = Gson().fromJson(
                                objJsonArray[i].asJsonObject,
                                FlightClass::class.java
                            )
                            // Compares codes with ==, so a null destination keeps only flights
                            // whose arrival code is also null. For example, three departures
                            // landing at X, Y and X, with X chosen, leave two rows.
                            if (objFlightArrival.arrival?.iataCode == objArrivalAirport.value?.codeIataAirport) {
                                arrival.add(objFlightArrival)
                            }
                        }
                        // A new layout manager and adapter are set on each response, replacing the
                        // earlier list. An empty match list still shows the recycler, and the "no
                        // flights" text stays hidden.
                        binding.recyclerViewAirportFlightArrival.layoutManager =
                            LinearLayoutManager(this@ViewRouteFlightsActivity)
                        binding.recyclerViewAirportFlightArrival.adapter =
                            FlightsAdapter(
                                this@ViewRouteFlightsActivity, arrival,
                                this@ViewRouteFlightsActivity
                            )
                        binding.llShimmer.visibility = View.GONE
                        binding.recyclerViewAirportFlightArrival.visibility = View.VISIBLE

                    }

                    // On failure the list stays hidden from the loading step, and the empty-state
                    // text is shown instead.
                    override fun onFailed() {
                        binding.llShimmer.visibility = View.GONE
                        binding.tvNoFlightsFound.visibility = View.VISIBLE
                        Toast.makeText(
                            this@ViewRouteFlightsActivity,
                            "Flight not found.",
                            Toast.LENGTH_LONG
                        ).show()

                    }
                })

        } else {
            binding.llShimmer.visibility = View.GONE
            binding.tvNoFlightsFound.visibility = View.VISIBLE
            Toast.makeText(this, "Please enter a valid Origin.", Toast.LENGTH_LONG)
                .show()
        }


    }

    private fun initRoutes() {

        // Runs again whenever the stored airport list changes, rebuilding both adapters and
        // reattaching the listeners each time.
        airportViewModel.readAllAirports.observe(this) {
            val arrivalAirportAdapter = AirportArrayAdapter(
                this,
                R.layout.array_adapter_airport_item,
                it
            )
            binding.etArrival.setAdapter(arrivalAirportAdapter)
            // Each field gets its own adapter instance, and each click listener reads the item
            // from its own field's adapter, so position refers to that field's current suggestion
            // list.
            val airportArrayAdapter = AirportArrayAdapter(
                this,
                R.layout.array_adapter_airport_item,
                it
            )
            binding.etDeparture.setAdapter(airportArrayAdapter)
            binding.etDeparture.setOnItemClickListener { _, _, position, _ ->
                val item = airportArrayAdapter.getItem(position)
                objDepartureAirport.value = item
                Log.d("logKey", item?.nameAirport.toString())
                binding.etDeparture.requestFocus()
            }
            binding.etArrival.setOnItemClickListener { _, _, position, _ ->
                val item = arrivalAirportAdapter.getItem(position)
                objArrivalAirport.value = item
                Log.d("logKey", item?.nameAirport.toString())
                binding.etArrival.clearFocus()
                KeyboardUtils.forceCloseKeyboard(binding.etArrival)
            }
            // Typing invalidates the previously picked airport
            binding.etArrival.doOnTextChanged { _, _, _, _ ->
                objArrivalAirport.value = null
            }
            // Any text change, including the setText calls in the swap, empties the holder, so
            // every path that sets text must assign the airport afterwards.
            binding.etDeparture.doOnTextChanged { _, _, _, _ ->
                objDepartureAirport.value = null
            }

        }
        // Both observers apply the same rule. Search is enabled and the switch icon zoomed in only
        // when both holders are non-null and this is not the first callback; otherwise the button
        // is greyed out and its listener removed.
        objArrivalAirport.observe(this) { obj ->
            binding.apply {
                if (obj != null && objDepartureAirport.value != null && !isInitArrival) {
                    Misc.zoomInView(ivSwitch, this@ViewRouteFlightsActivity)
                    btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@ViewRouteFlightsActivity,
                            R.color.accent_light
                        )
                    setSearchBtnClickListener()
                } else {
                    // Zooms the switch icon out only when it is showing, so an already hidden icon
                    // is not animated again.
                    if (ivSwitch.visibility == View.VISIBLE) {
                        Misc.zoomOutView(ivSwitch, this@ViewRouteFlightsActivity)
                    }
                    ivSwitch.visibility = View.INVISIBLE
                    btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@ViewRouteFlightsActivity,
                            R.color.btn_disable_color
                        )
                    btnSearch.setOnClickListener(null)
                }
            }
            // Cleared after the branch runs, so the first delivery always takes the disabled
            // branch.
            isInitArrival = false
        }
        objDepartureAirport.observe(this) { obj ->
            binding.apply {
                if (obj != null && objArrivalAirport.value != null && !isInitDeparture) {
                    Misc.zoomInView(ivSwitch, this@ViewRouteFlightsActivity)
                    btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@ViewRouteFlightsActivity,
                            R.color.accent_light
                        )
                    setSearchBtnClickListener()
                } else {
                    if (ivSwitch.visibility == View.VISIBLE) {
                        Misc.zoomOutView(ivSwitch, this@ViewRouteFlightsActivity)
                    }
                    btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@ViewRouteFlightsActivity,
                            R.color.btn_disable_color
                        )
                    btnSearch.setOnClickListener(null)
                }
            }
            isInitDeparture = false
        }


        // Zooms both fields out over 150 ms and swaps them after the same 150 ms delay, then zooms
        // them back in while the icon spins.
        binding.ivSwitch.setOnClickListener {
            Misc.zoomOutView(
                binding.etArrival,
                this,
                150,
                R.anim.zoom_out_less
            )
            Misc.zoomOutView(
                binding.etDeparture,
                this,
                150,
                R.anim.zoom_out_less
            )
            // Swap origin and destination once the fields have zoomed out
            Handler(Looper.getMainLooper()).postDelayed({
                // Both values are read before any setText, because the text watchers null the
                // holders as soon as the text changes.
                val tempArrival = objArrivalAirport.value
                val tempDeparture = objDepartureAirport.value
                binding.etDeparture.setText(tempArrival?.nameAirport.toString())
                binding.etArrival.setText(tempDeparture?.nameAirport.toString())

                // Assigned after setText so these values outlast the watchers. The first
                // assignment's observer sees an empty origin and disables search; the second sees
                // both airports set and enables it again.
                objArrivalAirport.value = tempDeparture
                objDepartureAirport.value = tempArrival
                binding.etDeparture.clearFocus()
                binding.etArrival.clearFocus()
                KeyboardUtils.forceCloseKeyboard(binding.etArrival)
                Misc.zoomInView(
                    binding.etArrival,
                    this,
                    150,
                    R.anim.zoom_in_less
                )
                Misc.zoomInView(
                    binding.etDeparture,
                    this,
                    150,
                    R.anim.zoom_in_less
                )
            }, 150)


            // Turns the icon half a turn counterclockwise about its centre over 250 ms at constant
            // speed.
            val rotate = RotateAnimation(
                0f,
                -180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotate.duration = 250
            rotate.interpolator = LinearInterpolator()
            binding.ivSwitch.startAnimation(rotate)

        }
    }

}
