/*
 * Shows a screen that asks for coarse-location permission and closes itself once location can be
 * used. Both buttons lead to the same GPS check: if the GPS provider is off,
 * EnableLocationActivity opens on top with a "data" extra, and otherwise the activity finishes.
 * Allow goes through the system permission dialog first and reaches that check only when
 * permission is granted, while Do not allow reaches it directly. onResume finishes the screen
 * whenever the permission is already held, so returning to it after the permission has been
 * granted closes it.
 */
package com.example.flighttracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityLocationPermissionBinding

class LocationPermissionActivity : AppCompatActivity() {
    lateinit var binding:ActivityLocationPermissionBinding
    private val locationPermissionRequest = 99
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Declining still runs the GPS check, and any exception from the provider query simply
        // closes the screen.
        binding.btnDoNotAllow.setOnClickListener {
            
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            try {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // This activity is not finished here, so it stays beneath
                    // EnableLocationActivity.
                    startActivity(Intent(this, EnableLocationActivity::class.java).putExtra("data", "data"))
                } else {
                    finish()
                }
            } catch (e: Exception) {
                finish()
                e.printStackTrace()

            }
            
            
        }

        binding.btnAllow.setOnClickListener {
            
            try {
                // Request code 99 routes the answer to onRequestPermissionsResult below.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), locationPermissionRequest
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@LocationPermissionActivity, "Sorry, Please try again later.", Toast.LENGTH_SHORT).show()
                finish()
            }
            
            
        }
        
        
        
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            locationPermissionRequest -> {
                // An empty result array, as from a cancelled dialog, counts as a denial: the toast
                // shows and the screen stays open for another try.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    try {
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            startActivity(Intent(this, EnableLocationActivity::class.java).putExtra("data", "data"))
                        } else {
                            finish()
                        }
                    } catch (e: Exception) {
                        finish()
                        e.printStackTrace()

                    }

                }else{
                    Toast.makeText(this@LocationPermissionActivity, "Location permission is required.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }
}
