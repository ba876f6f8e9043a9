/*
 * Shows a live map of en-route flights and lets the user pick one or search for one by flight
 * number. onCreateView sets up the map and the bottom sheet, then starts getFlights and
 * drawMarkers. getFlights fetches up to 1000 flights into the observable list, and the listener
 * from drawMarkers turns each added flight into a rotated plane marker that carries the flight as
 * JSON in its snippet. Clicking a plane marker clears the earlier route overlays, tints the marker
 * red, moves it along its heading and fetches its timetable, after which loadGoogleMaps draws the
 * route and the bottom sheet is filled. Searching by number opens ViewFlightActivity with the
 * first timetable match.
 */
package com.example.flighttracker.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.example.flighttracker.EnableLocationActivity
import com.example.flighttracker.FlightDetailsActivity
import com.example.flighttracker.R
import com.example.flighttracker.ViewFlightActivity
import com.example.flighttracker.ads.App
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.classes.ObservableArrayList
import com.example.flighttracker.classes.OnListChangeListener
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.data.CityViewModel
import com.example.flighttracker.data.MyFlightsViewModel
import com.example.flighttracker.databinding.BottomSheetViewFlightBinding
import com.example.flighttracker.databinding.FragmentViewFlightsOnMapBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.Misc.convertISOTimeToDate
import com.example.flighttracker.objects.Misc.convertISOTimeToTime
import com.example.flighttracker.objects.Misc.getIfStringNull
import com.example.flighttracker.objects.MiscFlight
import com.example.flighttracker.objects.MiscWeather
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.rw.keyboardlistener.KeyboardUtils

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the map state shared by the click, fetch and drawing paths. Map calls depend on mMap,
 * which is only assigned once getMapAsync delivers the map, so any path can run before it exists.
 */
class ViewFlightsOnMapFragment : Fragment() {
    lateinit var binding: FragmentViewFlightsOnMapBinding
    private lateinit var mapFragment: MapView
    private lateinit var mMap: GoogleMap
    private lateinit var bottomSheetFlight: BottomSheetBehavior<ConstraintLayout>
    private lateinit var airportViewModel: AirportViewModel
    private lateinit var cityViewModel: CityViewModel
    private lateinit var myFlightsViewModel: MyFlightsViewModel
    /**
     * Filled by getFlights. Each addition reaches the listener that drawMarkers registers, so the
     * order of these two calls in onCreateView matters only in that the listener must exist before
     * items arrive.
     */
    val list = ObservableArrayList<NearbyFlight>()
    /**
     * Set once the first known location has been animated to, so later location updates do not
     * pull the camera back.
     */
    var isZoomedOnLocation = false
    lateinit var objLoadingAdDialog: LoadingAdDialog

    /**
     * Toggled after every drawn flight, so the markers alternate between the two plane drawables.
     */
    var planeIcon: Boolean = true
    /**
     * The marker currently tinted red, so the next click can set it back to the plain plane icon.
     */
    private var lastClickedMarker: Marker? = null
    /**
     * Tick in milliseconds of the marker animation. calculateNewPosition also uses it to turn
     * speed into distance per tick.
     */
    val delay: Long = 100
    /**
     * Dashed route lines for the selected flight, kept so that removeAllPolyLines can take them
     * off the map on the next click.
     */
    private val arrPolyLines = ArrayList<Polyline>()
    /**
     * Airport markers added by loadGoogleMaps. They are kept so removeMarkers can clear them;
     * plane markers are not stored here.
     */
    val arrMarkers = ArrayList<Marker>()
    /**
     * Bound to the main looper, so every movement tick updates marker positions on the UI thread.
     */
    private val moveHandler = Handler(Looper.getMainLooper())
    /**
     * The currently scheduled movement loop, kept so that a new selection or onDestroy can cancel
     * it.
     */
    private var moveRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewFlightsOnMapBinding.inflate(layoutInflater, container, false)

        mapFragment = binding.map
        // MapView needs its host's lifecycle forwarded: onCreate must run before getMapAsync. The
        // overrides below forward later events.
        mapFragment.onCreate(savedInstanceState)

        // Like the other view models, this one is scoped to the fragment. The city lookups in
        // setFlightDataTypeFlights depend on it.
        cityViewModel = ViewModelProvider(this)[CityViewModel::class.java]

        // The sheet starts collapsed. It is expanded only when flight data is shown or the toggle
        // button is pressed.
        bottomSheetFlight = BottomSheetBehavior.from(binding.bottomSheet.root)
        bottomSheetFlight.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.bottomSheet.btnOpenCloseBottomSheet.setOnClickListener {
            if (bottomSheetFlight.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetFlight.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Sends the user to EnableLocationActivity when GPS is off, then still tries to centre on
        // the last known location at zoom 6.
        binding.btnMyLocation.setOnClickListener {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                if (!locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    startActivity(
                        Intent(
                            requireContext(),
                            EnableLocationActivity::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Throws if no location is known yet or the map is not ready; the catch turns both
            // cases into doing nothing.
            try {
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            MiscWeather.lastLocation.value!!.latitude,
                            MiscWeather.lastLocation.value!!.longitude
                        ),
                        6f
                    ), 1000, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        bottomSheetFlight.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]
        myFlightsViewModel = ViewModelProvider(this)[MyFlightsViewModel::class.java]
        // initGoogleMap only starts the async map request, so getFlights and drawMarkers can run
        // before mMap is assigned.
        initGoogleMap()

        getFlights()
        drawMarkers()

        initSearchByFlightNumber()

        return binding.root
    }

    private fun initSearchByFlightNumber() {
        // The IME search action calls searchByFlightNumber whatever the length; the length check
        // inside that method is what guards this path.
        binding.etFlightNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByFlightNumber()
                true
            } else {
                false
            }
        }

        binding.etFlightNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Three characters is the threshold that enables the button. For example, "AA"
                // leaves it unbound and grey, while "AA1" binds it and tints it with the accent
                // color.
                if (s!!.length >= 3) {
                    binding.btnSearch.setOnClickListener {
                        searchByFlightNumber()
                    }

                    binding.btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.accent_light
                        )
                } else {
                    binding.btnSearch.setOnClickListener(null)

                    binding.btnSearch.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.btn_disable_color
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Rejects input under three characters with a field error. Otherwise it closes the keyboard,
     * shows a non-cancellable loading dialog and calls getFlight, which must dismiss that dialog
     * on every path.
     */
    fun searchByFlightNumber() {
        if (binding.etFlightNumber.text.toString().length < 3) {
            binding.etFlightNumber.error = "Please enter a valid flight number."
        } else {
            KeyboardUtils.forceCloseKeyboard(binding.etFlightNumber)
            objLoadingAdDialog = LoadingAdDialog(requireActivity(),R.raw.loading_flights,"Loading Flights . . .")
            objLoadingAdDialog.setCancelable(false)
            objLoadingAdDialog.setCanceledOnTouchOutside(false)
            objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)
            objLoadingAdDialog.show()
            getFlight()
        }
    }

    /**
     * Spaces are removed from the entered number, so "AA 100" is sent as "AA100".
     */
    private fun getFlight() {
        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        val flightNo = binding.etFlightNumber.text.toString().replace(" ", "")
        // Captured before the request so the failure toasts have a context without calling
        // requireContext from the callback.
        val context = requireContext()
        // When the call limit check returns true, no request is made and only the dialog is
        // dismissed.
        if (App.checkApiCallLimit(context)){
            objLoadingAdDialog.dismiss()
        }else{
            val urlLink =
                "https://aviation-edge.com/v2/public/timetable?key=${Misc.aviationEdgeApiKey}&flight_iata=${flightNo}"
            // The request URL is logged with the key value replaced by a placeholder.
            Log.d("logKey", urlLink.replace("key=${Misc.aviationEdgeApiKey}", "key=<redacted>"))

            MiscFlight.getFlights(urlLink, object : MiscFlight.FlightListener {
                override fun onResponse(objJsonArray: JsonArray) {
                    // A reply for a fragment that has left its activity only closes the dialog.
                    if (!isAdded) return objLoadingAdDialog.dismiss()
                    // Only the first timetable entry is used. An empty array makes the indexing
                    // throw, which lands in the catch and shows "Flight not found."
                    try {
                        val flightClass =
                            Gson().fromJson(
                                objJsonArray[0].asJsonObject,
                                FlightClass::class.java
                            )

                        // The parsed flight is serialized back to JSON and passed with type
                        // "flights" for ViewFlightActivity to read.
                        val intent =
                            Intent(requireContext(), ViewFlightActivity::class.java)
                        intent.putExtra("data", Gson().toJson(flightClass))
                        intent.putExtra("type", "flights")
                        startActivity(intent)
                        objLoadingAdDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, "Flight not found.", Toast.LENGTH_LONG).show()
                        objLoadingAdDialog.dismiss()
                    }
                }

                override fun onFailed() {
                    if (!isAdded) return objLoadingAdDialog.dismiss()
                    Toast.makeText(context, "Flight not found.", Toast.LENGTH_LONG).show()
                    objLoadingAdDialog.dismiss()
                }
            })
        }
    }

    /**
     * MapsInitializer is called first and any failure is only logged, so getMapAsync is still
     * requested.
     */
    private fun initGoogleMap() {
        try {
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The callback assigns mMap. Every later map call in this class depends on it having run.
        mapFragment.getMapAsync { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = googleMap

            // Zoom 4 is the furthest out the user can go, and it matches the first step of the
            // location animation below.
            mMap.setMinZoomPreference(4f)

            // Observes with the fragment as owner. Only the first non-null location triggers the
            // camera sequence.
            MiscWeather.lastLocation.observe(this) {
                if (!isZoomedOnLocation && MiscWeather.lastLocation.value != null) {
                    val location = MiscWeather.lastLocation.value!!
                    // Two steps, each after 500 ms: fly to zoom 4 over 1000 ms, then 500 ms after
                    // that first animation starts, a second animation to zoom 6 begins.
                    // isZoomedOnLocation is set at once, not when the animations finish.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude, location.longitude),
                                4f
                            ),
                            1000,
                            null
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            mMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(location.latitude, location.longitude),
                                    6f
                                ),
                                1000, null
                            )
                        }, 500)
                    }, 500)
                    isZoomedOnLocation = true
                }
            }

            // Plane markers carry the flight JSON in their snippet; airport markers from
            // loadGoogleMaps do not. Returning false for those keeps the map's default click
            // behaviour.
            mMap.setOnMarkerClickListener { marker ->
                if (marker.snippet == null) return@setOnMarkerClickListener false
                bottomSheetFlight.state = BottomSheetBehavior.STATE_COLLAPSED
                KeyboardUtils.forceCloseKeyboard(binding.etFlightNumber)
                // Clears the previous selection's airports and route before this one's are drawn,
                // so only one route is ever on the map.
                removeMarkers()
                removeAllPolyLines()
                changeMarkerOnClick(marker)
                val data = marker.snippet.toString()
                val objFlight =
                    Gson().fromJson(data, NearbyFlight::class.java)

                // Each step after parsing is in one try, so a failure in movement or camera
                // animation also skips the details fetch.
                try {
                    val dir = objFlight.geography?.direction
                    if (dir != null) {
                        moveMarker(marker, dir)
                    }

                    animateCameraOnSelectedPlane(objFlight)
                    getFlightDetails(objFlight)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //true, otherwise infoWindow will show

                return@setOnMarkerClickListener true
            }
        }
    }

    /**
     * Flies to the plane at zoom 7 over 1000 ms. It does nothing when either coordinate is
     * missing.
     */
    private fun animateCameraOnSelectedPlane(obj: NearbyFlight) {
        val latitude = obj.geography?.latitude
        val longitude = obj.geography?.longitude
        if (latitude != null && longitude != null) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ), 7f
                ), 1000, null
            )
        }
    }

    /**
     * Sets the earlier selection back to ic_air_plane_one, even if it was first drawn with the
     * second plane icon, then tints the new marker red at the same 52 px size.
     */
    private fun changeMarkerOnClick(marker: Marker) {
        lastClickedMarker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_air_plane_one
                    ),
                    52,
                    52,
                    false
                )
            )
        )

        val clickedMarkerIcon = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_air_plane_one_red
            ),
            52,
            52,
            false
        )

        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(clickedMarkerIcon)
        )
        lastClickedMarker = marker
    }

    /**
     * Adds one black dashed segment of 10 px dashes and 10 px gaps. It is stored in arrPolyLines
     * so the next selection can remove it.
     */
    fun drawDottedLine(startLatLng: LatLng, endLatLng: LatLng) {
        val pattern = listOf(Dash(10f), Gap(10f)) // Create a dashed pattern

        val polylineOptions = PolylineOptions()
            .add(startLatLng, endLatLng)
            .color(Color.BLACK) // Set the color of the line
            .width(5f) // Set the width of the line
            .pattern(pattern) // Set the dashed pattern

        arrPolyLines.add(mMap.addPolyline(polylineOptions))
    }

    /**
     * Removes each stored line from the map, then empties the list so the removed lines are not
     * touched again.
     */
    private fun removeAllPolyLines() {
        for (line in arrPolyLines) {
            line.remove()
        }
        arrPolyLines.clear()
    }

    /**
     * Only the airport markers stored by loadGoogleMaps are removed; plane markers stay on the
     * map.
     */
    private fun removeMarkers() {
        for (marker in arrMarkers) {
            marker.remove()
        }
        arrMarkers.clear()
    }

    /**
     * These overrides forward each lifecycle event to the MapView, which does not observe the
     * fragment on its own.
     */
    override fun onStart() {
        super.onStart()
        mapFragment.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapFragment.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapFragment.onStop()
    }

    override fun onDestroy() {
        // The movement loop is cancelled before the map is destroyed, so no tick moves a marker on
        // a destroyed map.
        moveRunnable?.let { moveHandler.removeCallbacks(it) }
        mapFragment.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment.onLowMemory()
    }

    /**
     * Reposts itself every delay milliseconds until cancelled, so the marker keeps
     * advancing from its current position at 180 m/s along its heading. A new call cancels the
     * previous loop, and onDestroy cancels the running one.
     */
    private fun moveMarker(marker: Marker, direction: Float) {
        // moveHandler runs on the main looper, so marker.position is set on the main thread.
        moveRunnable?.let { moveHandler.removeCallbacks(it) }
        // Each tick reads the marker's current position, not a fixed start, so the movement adds
        // up: ten ticks move the marker about 180 m.
        val runnable = object : Runnable {
            override fun run() {
                val startPosition = marker.position
                val newPosition = calculateNewPosition(
                    startPosition,
                    direction.toDouble(),
                    180.0
                )
                marker.position = newPosition

                moveHandler.postDelayed(this, delay)
            }
        }
        moveRunnable = runnable
        moveHandler.postDelayed(runnable, delay)
    }

    /**
     * Moves a point by one tick of travel. With a delay of 100 ms at 180 m/s that is 18 m, so
     * latitude changes by up to 18 / 111111, about 0.000162 degrees.
     */
    private fun calculateNewPosition(
        currentPosition: LatLng,
        direction: Double,
        speedMetersPerSecond: Double
    ): LatLng {
        // Approximate meters per degree of latitude
        val metersPerDegree = 111111.0

        // Calculate the distance traveled in one update interval
        val distanceInMillis = speedMetersPerSecond * (delay / 1000.0)

        // Convert direction to radians
        val directionRadians = Math.toRadians(direction)

        // Calculate the change in latitude and longitude in degrees
        val deltaLatitude = distanceInMillis / metersPerDegree
        // A degree of longitude shrinks with cos(latitude). At 60 degrees latitude cos is 0.5, so
        // the same 18 m is about 0.000324 degrees of longitude.
        val deltaLongitude = distanceInMillis / (metersPerDegree * cos(Math.toRadians(currentPosition.latitude)))

        // Calculate the new latitude and longitude
        val newLatitude = currentPosition.latitude + deltaLatitude * cos(directionRadians)
        // The heading is a compass bearing: 0 moves north through cos, and 90 moves east through
        // sin. For example, at 90 the latitude stays the same and the longitude grows by the full
        // deltaLongitude.
        val newLongitude = currentPosition.longitude + deltaLongitude * sin(directionRadians)

        return LatLng(newLatitude, newLongitude)
    }

    /**
     * Requests up to 1000 en-route flights. Every path, including failure, hides the loading
     * animation.
     */
    private fun getFlights() {
        val apiLocation =
            "https://aviation-edge.com/v2/public/flights?key=${Misc.aviationEdgeApiKey}&status=en-route&limit=1000"
        Log.e("logKey", apiLocation.replace("key=${Misc.aviationEdgeApiKey}", "key=<redacted>"))
        MiscFlight.getFlights(apiLocation, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                try {
                    binding.animLoading.visibility = View.GONE

                    // Parsing runs in a coroutine off the response callback. Each element is
                    // parsed in its own try, so one malformed entry is skipped without losing the
                    // rest.
                    GlobalScope.launch {

                        for (index in 0 until objJsonArray.size()) {
                            try {
                                val objObjectsClass = Gson().fromJson(
                                    objJsonArray[index].asJsonObject,
                                    NearbyFlight::class.java
                                )

                                list.add(objObjectsClass)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    binding.animLoading.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            override fun onFailed() {
                binding.animLoading.visibility = View.GONE
            }
        })
    }

    /**
     * Registers the listener that turns list additions into map markers. Map work is posted to the
     * UI thread with runOnUiThread, while the bitmap is decoded on the thread that delivers the
     * additions.
     */
    private fun drawMarkers() {
        list.addOnListChangedListener(object : OnListChangeListener<NearbyFlight> {

            override fun onListValuesAdded(addedValues: List<NearbyFlight>) {
                // Flights that arrive after the fragment has left its activity are not drawn.
                if (!isAdded) return
                val arrListSize = addedValues.size

                for (index in 0 until arrListSize) {
                    val data = addedValues[index]

                    // The icon alternates across all additions, not per batch: the first flight
                    // ever drawn gets ic_air_plane_one, the second ic_air_plane_two, and so on.
                    var planeDrawableRes = if (planeIcon) {
                        R.drawable.ic_air_plane_one
                    } else {
                        R.drawable.ic_air_plane_two
                    }

                    planeIcon = !planeIcon

                    val planeIconBitmap = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(resources, planeDrawableRes),
                        52,
                        52,
                        false
                    )

                    requireActivity().runOnUiThread {
                        // Flights delivered before the map is ready are skipped here and are not
                        // drawn later.
                        if (!this@ViewFlightsOnMapFragment::mMap.isInitialized) return@runOnUiThread
                        // A flight without a direction gets no marker at all, because heading is
                        // needed both for the rotation and for the later movement.
                        data.geography?.direction?.let {
                            // The anchor is centred and the marker is flat, so the rotation keeps
                            // the plane pointing along its heading as the map turns. The snippet
                            // carries the whole flight for the click listener.
                            mMap.addMarker(
                                MarkerOptions()
                                    .position(
                                        LatLng(
                                            data.geography?.latitude!!,
                                            data.geography?.longitude!!
                                        )
                                    )
                                    .rotation(it)
                                    .anchor(0.5f, 0.5f)
                                    .icon(BitmapDescriptorFactory.fromBitmap(planeIconBitmap))
                                    .anchor(0.5f, 0.5f)
                                    .flat(true)
                                    .snippet(Gson().toJson(data))
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Looks up the timetable by departure airport code and flight number. When the lookup fails, a
     * reduced sheet built from the map data is shown instead.
     */
    private fun getFlightDetails(obj: NearbyFlight) {
        binding.animLoading.visibility = View.VISIBLE
        val strUrl = "https://aviation-edge.com/v2/public/timetable?key=${Misc.aviationEdgeApiKey}&iataCode=${obj.departure?.iataCode}&flight_num=${obj.flight?.number}&type=departure"
        MiscFlight.getFlights(strUrl, object:MiscFlight.FlightListener{
            override fun onFailed() {
                if (!isAdded) return
                loadGoogleMaps(obj)
                setLessFlightDataTypeFlights(binding.bottomSheet,obj)
                binding.animLoading.visibility = View.GONE
            }

            // An empty or unparsable reply falls into the catch, which only hides the loading
            // animation; no route or sheet is shown.
            override fun onResponse(objJsonArray: JsonArray) {
                try {
                    Log.i("logKey",objJsonArray[0].toString())

                    var objFlightClass = Gson().fromJson(
                        objJsonArray[0].asJsonObject,
                        FlightClass::class.java
                    )

                    loadGoogleMaps(obj)
                    setFlightDataTypeFlights(binding.bottomSheet, objFlightClass)
                    binding.animLoading.visibility = View.GONE
                }catch (e:Exception){
                    e.printStackTrace()
                    binding.animLoading.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Removes any earlier observer first, so repeated selections do not stack observers on the
     * activity. Each emission of the airport list draws for this flight only.
     */
    private fun loadGoogleMaps(objFlight: NearbyFlight){
        airportViewModel.readAllAirports.removeObservers(requireActivity())
        airportViewModel.readAllAirports.observe(requireActivity(), Observer { arrAirport ->
            // departure airport
            val objDepartureAirport =
                arrAirport.firstOrNull { item -> item.codeIataAirport == objFlight.departure?.iataCode }

            // arrival airport
            val objArrivalAirport =
                arrAirport.firstOrNull { item -> item.codeIataAirport == objFlight.arrival?.iataCode }

            // Nothing is drawn unless both airports are found by IATA code.
            if (objDepartureAirport != null && objArrivalAirport != null) {
                val departureLatLang = LatLng(
                    objDepartureAirport.latitudeAirport!!.toDouble(),
                    objDepartureAirport.longitudeAirport!!.toDouble()
                )
                val arrivalLatLang = LatLng(
                    objArrivalAirport.latitudeAirport!!.toDouble(),
                    objArrivalAirport.longitudeAirport!!.toDouble()
                )

                // Two dashed segments are drawn, departure to the plane's current position and
                // plane to arrival, so the line bends at the plane.
                objFlight.geography?.latitude?.let {
                    objFlight.geography!!.longitude?.let { it1 ->
                        drawDottedLine(
                            departureLatLang,
                            LatLng(
                                it,
                                it1
                            )
                        )
                    }
                }

                objFlight.geography?.latitude?.let {
                    objFlight.geography?.longitude?.let { it1 ->
                        drawDottedLine(
                            LatLng(
                                it,
                                it1
                            ), arrivalLatLang
                        )
                    }
                }

                // These markers have a title but no snippet, so the click listener passes their
                // clicks on to the default behaviour.
                mMap.addMarker(
                    MarkerOptions()
                        .position(departureLatLang)
                        .title(objFlight.departure?.iataCode)
                )?.let { arrMarkers.add(it) }

                mMap.addMarker(
                    MarkerOptions()
                        .position(arrivalLatLang)
                        .title(objFlight.arrival?.iataCode)
                )?.let { arrMarkers.add(it) }
            }
        })
    }

    /**
     * Fills the full sheet from the timetable entry. It expands the sheet and enables the details
     * button, which passes the entry as JSON.
     */
    private fun setFlightDataTypeFlights(bottomSheet: BottomSheetViewFlightBinding, obj: FlightClass) {
        // "Private Flight" shows when iataNumber is missing or an empty string.
        bottomSheet.tvFlightNo.text = if (obj.flight?.iataNumber.isNullOrEmpty()) {
            "Private Flight"
        } else {
            "${obj.flight?.iataNumber}"
        }
        // An airline name that contains the text "empty" is shown as blank.
        bottomSheet.tvAirlineName.text = if (obj.airline?.name?.contains("empty") == true) {
            ""
        } else {
            "${obj.airline?.name}"
        }

        bottomSheet.btnDetails.visibility = View.VISIBLE
        bottomSheet.btnDetails.setOnClickListener {
            val intent = Intent(requireContext(), FlightDetailsActivity::class.java)
            intent.putExtra("data", Gson().toJson(obj))

            // The bottom sheet's main layout is the shared element, under the transition name
            // "animMain".
            val p1 = Pair<View, String>(binding.bottomSheet.clMain, "animMain")
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                p1
            )

            startActivity(intent, options.toBundle())
        }
        // Each value goes through string templates, so a null field reaches the converters as the
        // text "null".
        bottomSheet.tvDepartureDate.text =
            convertISOTimeToDate("${obj.departure?.scheduledTime}")
        bottomSheet.tvArrivalDate.text =
            convertISOTimeToDate("${obj.arrival?.scheduledTime}")
        bottomSheet.tvDepartureCode.text = "${obj.departure?.iataCode}"
        bottomSheet.tvArrivalCode.text = "${obj.arrival?.iataCode}"
        bottomSheet.tvDepartureTime.text =
            convertISOTimeToTime("${obj.departure?.scheduledTime}")
        bottomSheet.tvArrivalTime.text =
            convertISOTimeToTime("${obj.arrival?.scheduledTime}")

        bottomSheet.tvTerminalDeparture.text =
            getIfStringNull("${obj.departure?.terminal}")
        bottomSheet.tvGateDeparture.text = getIfStringNull("${obj.departure?.gate}")

        bottomSheet.tvTerminalArrival.text =
            getIfStringNull("${obj.arrival?.terminal}")
        bottomSheet.tvGateArrival.text = getIfStringNull("${obj.arrival?.gate}")

        bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED

        // City names fill in later, when the lookups emit. A null result leaves the earlier text
        // in place.
        cityViewModel.getCityByIataCode("${obj.departure?.iataCode}").observe(this) {
            if (it != null) {
                bottomSheet.tvDepartureCity.text = it.nameCity
            }
        }

        // When arrival is null, the lookup key is the literal text "null".
        cityViewModel.getCityByIataCode(if (obj.arrival != null) "${obj.arrival?.iataCode}" else "${null}")
            .observe(this) {
                if (it != null) {
                    bottomSheet.tvArrivalCity.text = it.nameCity
                }
            }
    }

    /**
     * Used when no timetable entry is available. Only the flight number, airline code and the two
     * airport codes are set, and the other sheet fields keep their earlier text.
     */
    private fun setLessFlightDataTypeFlights(bottomSheet: BottomSheetViewFlightBinding, obj: NearbyFlight) {
        bottomSheet.tvFlightNo.text = if (obj.flight?.iataNumber.isNullOrEmpty()) {
            "Private Flight"
        } else {
            "${obj.flight?.iataNumber}"
        }
        // The airline's IATA code stands in for the name, and a code containing "empty" is shown
        // as blank.
        bottomSheet.tvAirlineName.text = if (obj.airline?.iataCode?.contains("empty") == true) {
            ""
        } else {
            "${obj.airline?.iataCode}"
        }

        // Hidden because there is no timetable entry to pass to FlightDetailsActivity.
        bottomSheet.btnDetails.visibility = View.GONE
        bottomSheet.tvDepartureCode.text = "${obj.departure?.iataCode}"
        bottomSheet.tvArrivalCode.text = "${obj.arrival?.iataCode}"

        bottomSheetFlight.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
