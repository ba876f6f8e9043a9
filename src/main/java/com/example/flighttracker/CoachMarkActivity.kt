/*
 * Shows a coach mark that can only be closed after a countdown. With a "data" extra it plays the
 * looping route animation and clears the route coach-mark flag, and the countdown is 10 seconds
 * instead of 6. When the timer finishes, it reveals and widens the Got It button and lets a tap
 * anywhere close the screen. Back is ignored, and onDestroy clears the first-time flag.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityCoachMarkBinding
import com.example.flighttracker.objects.Misc

class CoachMarkActivity : AppCompatActivity() {
    lateinit var binding: ActivityCoachMarkBinding
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachMarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val timeInMillis: Long
        if (intent.getStringExtra("data") != null) {
            binding.animMain.setAnimation("anim_route_coach_mark.json")
            binding.animMain.loop(true)
            binding.animMain.playAnimation()
            Misc.setFirstTimeRouteCoachMark(this, false)
            timeInMillis = 10 * 1000L
        } else
            timeInMillis = 6 * 1000L
        countDownTimer = object : CountDownTimer(timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5400 ms left shows "Wait 5 Sec".
                binding.tvTimer.text = "Wait " + (millisUntilFinished / 1000) + " Sec"
            }

            override fun onFinish() {
                binding.btnGotIt.visibility = View.VISIBLE
                // The target width is 200 dp in pixels; at density 2.0 that is 400 px.
                Misc.animateWidth(
                    binding.btnGotIt,
                    binding.btnGotIt.layoutParams.width,
                    (200 * resources.displayMetrics.density).toInt()
                )
                binding.root.setOnClickListener {
                    finish()
                }
            }

        }.start()

        // Registered at once, but it can only be tapped after onFinish makes the button visible.
        binding.btnGotIt.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {}
    override fun onDestroy() {
        // Cancelling stops a late onFinish from touching the views of a destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        Misc.setFirstTime(this, false)
    }
}
