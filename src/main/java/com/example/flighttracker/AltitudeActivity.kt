/*
 * Shows the device's current altitude and coordinates over a hybrid map. Once the map is ready, it
 * is styled for the dark theme if needed, and only then are fused location updates requested on
 * the main looper, so every result can touch the views and mMap directly. Each result fills the
 * text fields and pans the camera; two seconds later it hides the progress view and replaces any
 * markers with one at that position. onDestroy unregisters the callback.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityAltitudeBinding
import com.example.flighttracker.objects.Misc
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class AltitudeActivity : AppCompatActivity() {
    lateinit var binding : ActivityAltitudeBinding
    lateinit var mMap : GoogleMap
    /**
     * Location results update the screen only while this flag is true, and it starts as true.
     */
    var isCurrentLocation = true
    private lateinit var locationCallback: LocationCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAltitudeBinding.inflate(layoutInflater)

        Misc.setAppLanguage(this)
        setContentView(binding.root)
        // end activity on back key pressed
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // init activity
        val activity = this
        // set map fragment
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map)
                as SupportMapFragment
        mapFragment.getMapAsync(OnMapReadyCallback {
            // getting map in an object

            it.mapType = GoogleMap.MAP_TYPE_HYBRID

            mMap = it
            // check if its dark mode
            val isDarkTheme = Misc.isDarkThemeOn(activity)
            if (isDarkTheme) {
                mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        activity,
                        R.raw.mapstyle_night
                    )
                )
            }

            // The callback is built inside the map-ready block, so locationCallback stays
            // uninitialized until the map loads, which is why onDestroy checks it first.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(p0: LocationResult) {
                    super.onLocationResult(p0)

                    Log.d("logKey", p0.toString())
                    // lastLocation can be null. In that case both text fields show the word null,
                    // because the safe calls yield null before toString, and the camera and marker
                    // steps are skipped.
                    val location = p0.lastLocation
                    // check if current location is selected
                    if (isCurrentLocation) {
                        binding.tvAltitude.text = location?.altitude.toString()
                        binding.tvLatLngAltitude.text = "Latitude:${location?.latitude}, Longitude: ${location?.longitude}"

                        // start camera at the location coordinates
                        val currentLatLng = location?.let { LatLng(it.latitude, it.longitude) }
                        if (currentLatLng != null) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        }

                        // show progress bar for 2 seconds then hide it
                        Handler().postDelayed({
                            // This runs 2000 ms after each result on the main thread, since the
                            // callback itself runs there. Each result posts its own task, so a
                            // marker follows every result, and each one replaces the previous
                            // marker through clear.
                            binding.clProgressView.visibility = View.GONE
                            // clear all markers on map
                            mMap.clear()
                            // animate camera move
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(11f))
                            // add marker
                            val markerPosition = location?.let { it1 -> LatLng(it1.latitude, it1.longitude) }
                            markerPosition?.let { it2 -> MarkerOptions().position(it2).title("Marker in Sydney") }
                                ?.let { it3 -> mMap.addMarker(it3) }
                        }, 2000)
                    }

                }
            }
            var locationRequest = LocationRequest.create()
            // Updates are requested every 5000 ms but may arrive as often as every 1000 ms when
            // locations are available sooner.
            locationRequest.fastestInterval = 1000
            locationRequest.interval = 5000
            var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )

        })
    }

    override fun onDestroy() {
        // If the map never became ready before destruction, no updates were requested and there is
        // nothing to remove.
        if (::locationCallback.isInitialized) {
            LocationServices.getFusedLocationProviderClient(this)
                .removeLocationUpdates(locationCallback)
        }
        super.onDestroy()
    }
}
