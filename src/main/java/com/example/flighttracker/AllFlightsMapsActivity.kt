/*
 * Hosts a MapView that shows a hybrid map, switched to the night style when the dark theme is on.
 * A MapView is a plain view rather than a fragment, so the activity passes each of its lifecycle
 * events on to it, starting with onCreate right after the layout is set.
 */
package com.example.flighttracker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityAllFlightsMapsBinding
import com.example.flighttracker.objects.Misc
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions

class AllFlightsMapsActivity : AppCompatActivity() {
    lateinit var binding : ActivityAllFlightsMapsBinding
    private lateinit var mMap: GoogleMap
    private lateinit var mapFragment : MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllFlightsMapsBinding.inflate(layoutInflater)
        // set language
        Misc.setAppLanguage(this)
        // set content view
        setContentView(binding.root)


        // set map fragment
        mapFragment = binding.map
        // The saved state is handed to the map view so it can restore its own state.
        mapFragment.onCreate(savedInstanceState)

        try {
            // A failure here is only printed, and setup continues to getMapAsync either way.
            MapsInitializer.initialize(this.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // init activity
        val activity = this
        mapFragment.getMapAsync(OnMapReadyCallback {
            it.mapType = GoogleMap.MAP_TYPE_HYBRID

            // mMap is set only inside this callback, so reading it before the map is ready would
            // throw because it is lateinit.
            mMap = it
            // check if it's dark theme
            val isDarkTheme = Misc.isDarkThemeOn(activity)
            if (isDarkTheme) {
                mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        activity,
                        R.raw.mapstyle_night
                    )
                )
            }
        })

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

    override fun onDestroy() {
        // The map view is destroyed before the activity's own onDestroy runs, the reverse of the
        // order used in the other forwarding methods.
        mapFragment.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment.onLowMemory()
    }
}
