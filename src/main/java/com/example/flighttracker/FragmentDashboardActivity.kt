/*
 * Hosts the bottom-navigation dashboard, switching among five fragments inside one container and
 * collecting a short burst of location fixes. Each fragment is added once and is afterwards only
 * hidden or shown, so lastSelectedItem and the FragmentManager's fragment list together decide
 * what is on screen. Location updates start in onResume, either directly or after the
 * coarse-location permission result reaches onRequestPermissionsResult. Every fix is pushed into
 * MiscWeather.lastLocation, and the shared locationCallback is unregistered after a few fixes or
 * in onDestroy. The stored default dashboard decides both the starting tab and where back
 * navigation leads.
 */
package com.example.flighttracker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.flighttracker.databinding.ActivityFragmentDashboardBinding
import com.example.flighttracker.fragments.ChatBotFragment
import com.example.flighttracker.fragments.MoreFragment
import com.example.flighttracker.fragments.NearByFragment
import com.example.flighttracker.fragments.SearchFragment
import com.example.flighttracker.fragments.ViewFlightsOnMapFragment
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscWeather
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class FragmentDashboardActivity : AppCompatActivity() {
    lateinit var binding: ActivityFragmentDashboardBinding
    /**
     * Item id of the tab last acted on. The listener skips fragment switching when this id is
     * selected again, and onBackPressed reads it to choose between exiting and switching tabs.
     */
    private var lastSelectedItem = R.id.searchFlights
    private var isOnBackPress = false
    private var lastIntDisplayedTime: Long = 0
    private val fragmentManager = this.supportFragmentManager
    private lateinit var locationCallback: LocationCallback
    /**
     * Counts fixes delivered to locationCallback through setLocationCount; this class never resets
     * it.
     */
    private var locationCount = 0

    private val locationPermissionRequest = 99
    private var isPermissionScreen = false
    /**
     * Set on the first onResume that starts location work, so later resumes of the same instance
     * neither ask for permission nor request updates again.
     */
    private var isAlreadyStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentDashboardBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)

        setContentView(binding.root)

        Misc.setFirstTimeForOnBoardingScreen(this, false)


        locationCallback = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult) {
                super.onLocationResult(p0)
                // Stop listening once a few fixes have been received
                if (locationCount > 3) {
                    // Reached on the fifth fix: counts 0 to 3 fail the check, and removal happens
                    // when the count is 4.
                    val client = LocationServices.getFusedLocationProviderClient(this@FragmentDashboardActivity)
                    client.removeLocationUpdates(locationCallback)
                }
                // Every fix is still published, including the one that just removed the updates.
                MiscWeather.lastLocation.value = p0.lastLocation
                setLocationCount(getLocationCount() + 1)


            }
        }


        // On a first run the coach-mark screen opens half a second after creation, on top of the
        // dashboard.
        if (Misc.isFirstTime(this)) {
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this@FragmentDashboardActivity, CoachMarkActivity::class.java))
            }, 500)
        }

        // The starting tab follows the stored default: "map" opens the flight map and any other
        // value opens search. selectedItemId is set before the listener below is attached, so the
        // fragment has to be added explicitly here.
        if (Misc.getDefaultDashboard(this) == "map") {
            binding.bottomNavigationView.selectedItemId = R.id.map
            setCurrentFragment(fragmentManager, ViewFlightsOnMapFragment())
            lastSelectedItem = R.id.map

        } else {
            binding.bottomNavigationView.selectedItemId = R.id.searchFlights
            setCurrentFragment(fragmentManager, SearchFragment())
            lastSelectedItem = R.id.searchFlights

        }



        // Switching is skipped when the tapped item is already the last selected one, but
        // lastSelectedItem is still updated and true is returned so the item stays highlighted.
        // Each branch builds a new fragment, which setCurrentFragment discards if one of the same
        // class is already added.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            if (it.itemId != lastSelectedItem)
                when (it.itemId) {

                    R.id.searchFlights -> {
                        setCurrentFragment(fragmentManager, SearchFragment())
                    }


                    R.id.map -> {
                        setCurrentFragment(fragmentManager, ViewFlightsOnMapFragment())
                    }

                    R.id.nearBy -> {
                        setCurrentFragment(fragmentManager, NearByFragment())

                    }
                    R.id.chatBot -> {
                        setCurrentFragment(fragmentManager, ChatBotFragment())
                    }
                    R.id.more -> {
                        setCurrentFragment(fragmentManager, MoreFragment())
                    }


                }


            lastSelectedItem = it.itemId
            true
        }


    }

    // Shows an already added fragment of the same class, otherwise adds the new one
    private fun setCurrentFragment(fragmentManager: FragmentManager, fragment: Fragment) {

            val fragments = fragmentManager.fragments
            var isFound = false
            for (f in fragments) {
                // Matching is by class name only, so at most one fragment per class lives in the
                // container, and the passed instance is ignored when a match exists.
                if (fragment::class.java.name == f::class.java.name) {
                    isFound = true
                    val transaction = fragmentManager.beginTransaction()

                    // All other fragments are hidden in the same transaction, so only the matched
                    // one is visible.
                    for (fr in fragmentManager.fragments) if (fr != f) transaction.hide(fr)

                    transaction.show(f)

                    transaction.commit()
                    break
                }
            }

            if (!isFound) {
                // The new fragment is added to the container while every previously added one is
                // hidden. The transaction also goes on the back stack under an empty name, but
                // onBackPressed below does not call super, so back presses do not pop it.
                val transaction = fragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment)
                for (fr in fragments) transaction.hide(fr)
                transaction.addToBackStack("")
                transaction.commit()
            }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            locationPermissionRequest -> {
                try {
                    // An empty grantResults array, as from a cancelled request, makes this index
                    // throw, and the catch then shows the same toast as a denial.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                        // This is the same request as in onResume: fixes every 200 ms, accepted as
                        // often as every 100 ms, delivered on the main looper to the shared
                        // callback.
                        var request: LocationRequest = LocationRequest.create()
                        request.fastestInterval = 100
                        request.interval = 200
                        val client = LocationServices.getFusedLocationProviderClient(this)
                        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())

                    } else {
                        Toast.makeText(this, getString(R.string.location_permission_is_required), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.location_permission_is_required), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Back never goes through the fragment back stack. From the tab opposite the default dashboard
     * (search when the default is "map", map otherwise) it opens ExitActivity; from any other tab
     * it switches to that tab. Setting selectedItemId here also runs the item-selected listener,
     * which records the new lastSelectedItem.
     */
    override fun onBackPressed() {
        isOnBackPress = true

        if (Misc.getDefaultDashboard(this) == "map") {

            if (lastSelectedItem == R.id.searchFlights) {
                startActivity(Intent(this, ExitActivity::class.java))
            } else {
                setCurrentFragment(fragmentManager, SearchFragment())
                binding.bottomNavigationView.selectedItemId = R.id.searchFlights
            }

        } else {

            if (lastSelectedItem == R.id.map) {
                startActivity(Intent(this, ExitActivity::class.java))
            } else {
                setCurrentFragment(fragmentManager, ViewFlightsOnMapFragment())
                binding.bottomNavigationView.selectedItemId = R.id.map
            }

        }

        Handler(Looper.getMainLooper()).postDelayed({
            isOnBackPress = false
        }, 100)


    }

    override fun onResume() {
        super.onResume()

        // No location work is started while Misc.isFirstTime reports true.
        if (!Misc.isFirstTime(this)) {
            if (!isAlreadyStarted) {
                isAlreadyStarted = true
                var request: LocationRequest = LocationRequest.create()
                request.fastestInterval = 100
                request.interval = 200
                // Without coarse-location permission, the system dialog appears one second later
                // and updates start only from onRequestPermissionsResult. With the permission,
                // updates start at once using the request built above.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        isPermissionScreen = true
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            ), locationPermissionRequest
                        )
                    }, 1000)
                } else {
                    val client = LocationServices.getFusedLocationProviderClient(this)
                    client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())

                }


            }

        }


    }

    override fun onDestroy() {
        // Unregisters the shared callback so that fixes stop arriving once the activity is
        // destroyed.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * This getter and setLocationCount below are used by locationCallback to advance the fix
     * count.
     */
    fun getLocationCount(): Int {
        return locationCount
    }

    fun setLocationCount(locationCount: Int) {
        this.locationCount = locationCount
    }
}
