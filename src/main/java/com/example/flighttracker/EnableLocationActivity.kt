/*
 * Asks the user to turn on location. Allow opens the system location settings, and Don't Allow
 * closes the screen. onResume checks the GPS provider each time the screen comes to the front.
 * Once the provider is on, the screen closes, opening the dashboard first only when a "data" extra
 * was passed.
 */
package com.example.flighttracker

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityEnableLocationBinding

class EnableLocationActivity : AppCompatActivity() {
    lateinit var binding:ActivityEnableLocationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnableLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnDoNotAllow.setOnClickListener {
            finish()
        }
        binding.btnAllow.setOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent)
        }
    }

    /**
     * onResume also runs on first display, so if GPS is already on, the screen closes straight
     * away.
     */
    override fun onResume() {
        super.onResume()
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        try {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (intent.getStringExtra("data") == null) {
                    finish()
                } else {
                    startActivity(Intent(this, FragmentDashboardActivity::class.java))
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
