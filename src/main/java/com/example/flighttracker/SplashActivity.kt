/*
 * Shows the splash screen, runs first-run and update setup, then waits for the splash ads before
 * moving on. A six-second timer polls two ad-loaded flags and calls startNextActivity once both
 * are set or when time runs out. startNextActivity shows an interstitial and picks the next screen
 * only after it is dismissed. The timer is the only state kept between callbacks, and onDestroy
 * cancels it.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.ads.InterstitialCallBack
import com.example.flighttracker.dao.PopulatedTableDao
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.databinding.ActivitySplashBinding
import com.example.flighttracker.objects.InAppUpdateUtil
import com.example.flighttracker.objects.Misc
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    lateinit var airportViewModel: AirportViewModel
    private lateinit var objPopulatedDao: PopulatedTableDao
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        // Onboarding places are set up only on the first run; startNextActivity reads the same
        // check to choose the next screen.
        if (Misc.isFirstTimeForOnBoarding(this@SplashActivity)){
            Misc.initOnBoardingPlaces(this@SplashActivity)
        }
        InAppUpdateUtil.checkForUpdate(this@SplashActivity)
        objPopulatedDao = FlightTrackerDatabase.getDatabase(this.application).populatedTableDao()
        Firebase.analytics.logEvent("mSplashScreen",null)
        Misc.zoomInView(binding.animSplash, this, 250)
        // 6000 ms total with 1000 ms ticks means the flags are checked about once a second; if
        // they never both turn true, onFinish moves on after six seconds anyway.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (Misc.isSplashNativeLoaded && Misc.isSplashIntLoaded){
                    startNextActivity()
                    // Cancelling stops the timer so onFinish cannot call startNextActivity a
                    // second time.
                    cancel()
                }
            }

            override fun onFinish() {
                startNextActivity()
            }
        }.start()


    }
    /**
     * Navigation lives in onDismiss, so the next screen opens only after the interstitial flow
     * ends: onboarding on the first run, otherwise the pro screen or the dashboard, depending on
     * Misc.isProScreenEnabled.
     */
    private fun startNextActivity(){
        Ads.loadAndShowInterstitial(this@SplashActivity, Ads.adsData.splashInt, object : InterstitialCallBack {
            override fun onDismiss() {
                if (Misc.isFirstTimeForOnBoarding(this@SplashActivity)){
                    startActivity(
                        Intent(this@SplashActivity, OnBoardingScreenActivity::class.java),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this@SplashActivity).toBundle()
                    )
                } else {
                    if (Misc.isProScreenEnabled) {
                        // After a 300 ms delay the pro screen starts with a shared-element
                        // transition on the logo, named "animLogo"; the target view needs the same
                        // transition name for it to animate.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@SplashActivity,
                                Pair.create(binding.logo, "animLogo")
                            )
                            Misc.startProActivity(this@SplashActivity, null, options.toBundle())
                        }, 300)
                    } else {
                        startActivity(
                            Intent(this@SplashActivity, FragmentDashboardActivity::class.java)
                        )
                    }
                }
            }

        })
    }
    override fun onBackPressed() {
        // Back navigation is disabled on the splash screen
    }

    override fun onDestroy() {
        // Cancelling here keeps onTick or onFinish from starting another activity after this one
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


}
