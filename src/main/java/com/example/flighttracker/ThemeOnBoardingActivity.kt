/*
 * Lets the user choose the default dashboard: tapping the map or search card stores "map" or
 * "search" through Misc.setDefaultDashboard, then opens the dashboard.
 */
package com.example.flighttracker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityThemeOnBoardingBinding
import com.example.flighttracker.objects.Misc

class ThemeOnBoardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityThemeOnBoardingBinding
    var isFirstTime =true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityThemeOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.clByMap.setOnClickListener {
            // The choice is saved before startDashboardActivity runs, so it is already stored when
            // the dashboard starts.
            Misc.setDefaultDashboard(this@ThemeOnBoardingActivity,"map")
            Misc.startDashboardActivity(this@ThemeOnBoardingActivity)

        }
        binding.clBySearch.setOnClickListener {
            Misc.setDefaultDashboard(this@ThemeOnBoardingActivity,"search")
            Misc.startDashboardActivity(this@ThemeOnBoardingActivity)
        }
    }

}
