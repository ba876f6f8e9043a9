/*
 * Shows every airport from AirportViewModel as clustered markers on a hybrid Google map.
 * onCreateView creates the MapView and initializes the Maps SDK. Once the map is ready, it
 * observes the airport list, and each emission rebuilds the ClusterManager through setUpClusterer
 * and feeds the airports to it through addItems. The lifecycle overrides forward each fragment
 * callback to the MapView, which needs them to draw and to free its resources.
 */
package com.example.flighttracker.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.flighttracker.R
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.FragmentAllAirportsMapBinding
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.Misc
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class AllAirportsMapFragment : Fragment() {

    lateinit var airportViewModel: AirportViewModel
    private var binding: FragmentAllAirportsMapBinding? = null
    lateinit var mMap: GoogleMap
    private lateinit var mapFragment: MapView
    /**
     * This is replaced by setUpClusterer on every list emission, and addItems may only run after
     * that call.
     */
    private lateinit var clusterManager: ClusterManager<MyItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAllAirportsMapBinding.inflate(layoutInflater, container, false)
        // binding is nullable so that onDestroy can drop it; it was assigned on the line above, so
        // the !! cannot fail here.
        mapFragment = binding!!.map

        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
        // MapView does not follow the fragment lifecycle on its own, so this call and the
        // overrides below pass each callback to it.
        mapFragment.onCreate(savedInstanceState)

        try {
            //Set up the Google Maps SDK before the map is used
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The owner is captured now, while the view exists, so the observer registered later
        // inside the async map callback is tied to this view's lifecycle.
        val viewOwner = viewLifecycleOwner
        mapFragment.getMapAsync {
            it.mapType = GoogleMap.MAP_TYPE_HYBRID

            mMap = it
            // In dark theme, a night style is loaded from a raw JSON resource; otherwise the
            // default hybrid look stays.
            if (Misc.isDarkThemeOn(requireActivity())) {
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_night))
            }

            // Each emission clears the map and builds a fresh ClusterManager, so items from an
            // earlier list are not added a second time.
            airportViewModel.readAllAirports.observe(viewOwner) { list ->
                mMap.clear()
                setUpClusterer()
                list.forEach {
                    addItems(it)
                }
                // Zoom level 0.0 is the widest view, so after each reload the camera pulls back to
                // show the whole world around this fixed point.
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(26.8206, 30.8025), 0.0f
                    )
                )
            }
        }

        return binding?.root
    }


    fun setUpClusterer() {
        clusterManager = ClusterManager<MyItem>(requireContext(), mMap)

        // The ClusterManager becomes both the camera-idle listener and the marker-click listener.
        // Each call replaces the listeners set for the previous manager, so only the newest
        // manager receives events.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)
    }

    fun addItems(objAirport: Airport) {
        if (objAirport.longitudeAirport != null && objAirport.latitudeAirport != null) {
            val item = MyItem(objAirport.latitudeAirport!!.toDouble(),
                    objAirport.longitudeAirport!!.toDouble(),
                    objAirport.nameAirport.toString(),
                    objAirport.nameCountry.toString())

            clusterManager.addItem(item)
        }
    }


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

    /**
     * The MapView is destroyed before super.onDestroy, and the binding is then cleared so the view
     * hierarchy is no longer referenced.
     */
    override fun onDestroy() {
        mapFragment.onDestroy()
        binding = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment.onLowMemory()
    }

    /**
     * Adapts one airport to ClusterItem, taking the position from its coordinates, the title from
     * its name and the snippet from its country. The getters read properties declared below, which
     * are initialized by the time any getter can be called.
     */
    inner class MyItem(lat: Double, lng: Double, title: String, snippet: String) : ClusterItem {
        override fun getPosition(): LatLng = mPosition
        override fun getTitle(): String = mTitle
        override fun getSnippet(): String = mSnippet

        private val mPosition: LatLng = LatLng(lat, lng)
        private val mTitle: String = title
        private val mSnippet: String = snippet
    }
}
