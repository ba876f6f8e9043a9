/*
 * Shows its layout for about one second, then finishes itself, and back presses are ignored while
 * it is visible.
 */
package com.example.flighttracker.classes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityAppResumeBinding

class AppResumeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAppResumeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppResumeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        },1000)

    }

    /**
     * Left empty without calling super, so Back neither closes the screen nor navigates away.
     */
    override fun onBackPressed() {

    }
}
