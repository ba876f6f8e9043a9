/*
 * Shows one flight on a map, with its details in a bottom sheet. onCreate reads the flight as JSON
 * from the "data" extra. For type "nearby" it first fetches the full timetable entry behind a
 * loading dialog that can't be cancelled; otherwise it parses a FlightClass directly. Either way,
 * the resolved flight goes into objToFav and is then saved to history, drawn on the map and
 * written to the sheet. The history and map steps run inside LiveData observers and the map
 * callback, so they finish after onCreate returns.
 */
package com.example.flighttracker

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.data.MyFlightsViewModel
import com.example.flighttracker.databinding.ActivityViewFlightBinding
import com.example.flighttracker.databinding.BottomSheetViewFlightBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.models.flight.FlightClassForHistory
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonArray

class ViewFlightActivity : AppCompatActivity() {
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var airportViewModel: AirportViewModel
    lateinit var binding: ActivityViewFlightBinding
    lateinit var myFlightsViewModel: MyFlightsViewModel
    /**
     * Holds the flight resolved in onCreate. It stays null while the nearby request is pending, or
     * if that request fails.
     */
    private var objToFav: FlightClass? = null
    var isFav = false
    /**
     * Assigned only inside the getMapAsync callback, so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * Initialised only on the "nearby" path, so other paths must not touch it.
     */
    lateinit var objLoadingAdDialog: LoadingAdDialog
    lateinit var bottomSheetFlight: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewFlightBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]
        myFlightsViewModel = ViewModelProvider(this)[MyFlightsViewModel::class.java]
        bottomSheetFlight = BottomSheetBehavior.from(binding.bottomSheet.root)
        // Temporary collapsed height in pixels. The global layout listener below replaces it with
        // the peek view's measured height.
        bottomSheetFlight.peekHeight = 150
        bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED

        // Sets the expanded state again 1000 ms later, posted to the looper of the thread running
        // onCreate.
        Handler().postDelayed({
            bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1000)

        binding.btnBack.setOnClickListener { onBackPressed() }
        // Consume touches on the sheet so they don't reach the map below
        binding.bottomSheet.root.setOnTouchListener { _, _ -> true }

        // Once laid out, use the peek view's measured height as the collapsed height
        val vto = binding.bottomSheet.peekView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the height is read on the first layout
                // pass only; later layouts keep that value.
                binding.bottomSheet.peekView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val finalHeight: Int = binding.bottomSheet.peekView.measuredHeight
                bottomSheetFlight.peekHeight = finalHeight
            }
        })

        // Toggle: any state other than expanded, such as collapsed, dragging, settling or hidden,
        // leads to expanding.
        binding.bottomSheet.btnOpenCloseBottomSheet.setOnClickListener {
            if (bottomSheetFlight.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetFlight.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        bottomSheetFlight.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Any other type value, including a missing extra, takes the direct FlightClass path
        // below.
        if (intent.getStringExtra("type") == "nearby") {
            objLoadingAdDialog = LoadingAdDialog(this, R.raw.loading_flights, "Loading Flights . . .")
            objLoadingAdDialog.setCancelable(false)
            objLoadingAdDialog.setCanceledOnTouchOutside(false)
            objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)

            objLoadingAdDialog.show()
            // The nearby record supplies only the departure IATA code and flight number, which the
            // timetable request uses to find the full record.
            val obj = Gson().fromJson(intent.getStringExtra("data"), NearbyFlight::class.java)
            // A null code or number is inserted by the string template as the text "null".
            val url = "https://aviation-edge.com/v2/public/timetable?key=${Misc.aviationEdgeApiKey}&iataCode=${obj.departure?.iataCode}&flight_num=${obj.flight?.number}&type=departure"
            MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
                override fun onResponse(objJsonArray: JsonArray) {
                    try {
                        // Only the first element of the response is used. An empty array makes
                        // index 0 throw, and the catch turns that into the not-found toast.
                        Log.i("logKey", objJsonArray[0].toString())
                        val objFlight = Gson().fromJson(objJsonArray[0].asJsonObject, FlightClass::class.java)
                        objToFav = objFlight
                        saveInHistory(objFlight)
                        loadGoogleMaps(objFlight)
                        setFlightDataTypeFlights(binding.bottomSheet, objFlight)
                        objLoadingAdDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        objLoadingAdDialog.dismiss()
                        Toast.makeText(this@ViewFlightActivity, "Sorry, Flight not found", Toast.LENGTH_SHORT).show()
                    }
                }

                // A request failure ends like an empty or unparsable response: the dialog closes,
                // a toast shows, and the sheet keeps no flight data.
                override fun onFailed() {
                    objLoadingAdDialog.dismiss()
                    Toast.makeText(this@ViewFlightActivity, "Sorry, Flight not found", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            // The extra already holds a complete flight here, so no request or loading dialog is
            // needed.
            val obj = Gson().fromJson(intent.getStringExtra("data"), FlightClass::class.java)
            saveInHistory(obj)
            loadGoogleMaps(obj)
            objToFav = obj
            setFlightDataTypeFlights(binding.bottomSheet, obj)
        }
    }

    /**
     * A flight counts as already saved when its flight ICAO number and airline IATA code both
     * match a stored row. Two nulls compare equal, so flights missing both values match each
     * other.
     */
    private fun saveInHistory(objFlight: FlightClass) {
        val objHistoryFlightsDao = FlightTrackerDatabase.getDatabase(application).historyFlightsDao()
        val readAllMyFlight = objHistoryFlightsDao.readAllMyFlight()
        // The callback runs on each emission of the history list while the activity is at least
        // started, and it repeats the whole check each time.
        readAllMyFlight.observe(this) {
            var isAdded = false
            for (fc in it) {
                if (objFlight.flight?.icaoNumber == fc.flight?.icaoNumber && objFlight.airline?.iataCode == fc.airline?.iataCode) {
                    isAdded = true
                }
            }

            if (!isAdded) {
                // The stored row is the resolved objFlight, copied into a FlightClassForHistory.
                val obj = Gson().fromJson(Gson().toJson(objFlight), FlightClassForHistory::class.java)
                objHistoryFlightsDao.addFlight(obj)
            }
        }
    }

    private fun loadGoogleMaps(objFlight: FlightClass) {
        // The cast throws if the R.id.map fragment is missing or is not a SupportMapFragment.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { gMap ->
            gMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = gMap

            // Both endpoints must be found in the locally read airport list by IATA code; if
            // either is missing, only the toast is shown.
            airportViewModel.readAllAirports.observe(this) { arr ->
                val objDeparture = arr.find { it.codeIataAirport == objFlight.departure?.iataCode }
                val objArrival = arr.find { it.codeIataAirport == objFlight.arrival?.iataCode }
                if (objDeparture != null && objArrival != null) {

                    // The stored coordinates are converted to Double; !! throws if a matched
                    // airport has a null latitude or longitude.
                    val latLngDeparture = LatLng(objDeparture.latitudeAirport!!.toDouble(), objDeparture.longitudeAirport!!.toDouble())
                    val latLngArrival = LatLng(objArrival.latitudeAirport!!.toDouble(), objArrival.longitudeAirport!!.toDouble())
                    // Draws a straight 5 px blue segment between the airports, since the polyline
                    // is not set to geodesic.
                    mMap.addPolyline(PolylineOptions().add(latLngDeparture, latLngArrival).width(5f).color(Color.BLUE))
                    mMap.addMarker(MarkerOptions().position(latLngDeparture).title(objFlight.departure?.iataCode))
                    mMap.addMarker(MarkerOptions().position(latLngArrival).title(objFlight.arrival?.iataCode))
                    // After 250 ms, zooms to level 5 centred on the departure airport, not on the
                    // midpoint of the route.
                    Handler().postDelayed({ mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngDeparture, 5f)) }, 250)
                } else {
                    Toast.makeText(this, "Sorry, Airport not found", Toast.LENGTH_SHORT).show()
                }
            }


        }
    }

    private fun setFlightDataTypeFlights(bottomSheet: BottomSheetViewFlightBinding, obj: FlightClass) {
        // "Private Flight" shows when the number is null or an empty string.
        bottomSheet.tvFlightNo.text = if (obj.flight?.iataNumber == null || obj.flight?.iataNumber.toString() == "") "Private Flight" else obj.flight?.iataNumber.toString()
        // A name containing "empty" is blanked. A null airline or name shows the text "null",
        // produced by toString.
        bottomSheet.tvAirlineName.text = if (obj.airline != null && obj.airline!!.name?.contains("empty") == true) "" else obj.airline?.name.toString()
        bottomSheet.btnDetails.setOnClickListener {
            val intent = Intent(this, FlightDetailsActivity::class.java)
            // Passes the whole flight as JSON under the same "data" key this activity reads.
            intent.putExtra("data", Gson().toJson(obj))
            startActivity(intent)


        }
        // For a missing time, toString passes the text "null" to the converter, so how it looks
        // depends on Misc.
        bottomSheet.tvDepartureDate.text = Misc.convertISOTimeToDate(obj.departure?.scheduledTime.toString())
        bottomSheet.tvArrivalDate.text = Misc.convertISOTimeToDate(obj.arrival?.scheduledTime.toString())
        bottomSheet.tvDepartureCode.text = obj.departure?.iataCode.toString()
        bottomSheet.tvArrivalCode.text = obj.arrival?.iataCode.toString()
        bottomSheet.tvDepartureTime.text = Misc.convertISOTimeToTime(obj.departure?.scheduledTime.toString())
        bottomSheet.tvArrivalTime.text = Misc.convertISOTimeToTime(obj.arrival?.scheduledTime.toString())
        // As with the times, a missing terminal or gate reaches getIfStringNull as the text "null"
        // rather than a real null.
        bottomSheet.tvTerminalDeparture.text = Misc.getIfStringNull(obj.departure?.terminal.toString())
        bottomSheet.tvGateDeparture.text = Misc.getIfStringNull(obj.departure?.gate.toString())
        bottomSheet.tvTerminalArrival.text = Misc.getIfStringNull(obj.arrival?.terminal.toString())
        bottomSheet.tvGateArrival.text = Misc.getIfStringNull(obj.arrival?.gate.toString())

        // Runs after all sheet fields are set, once per call of this method.
        initBtnFavClickListener()
    }

    private fun initBtnFavClickListener() {

    }
}
