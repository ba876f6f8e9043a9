/*
 * Shows the logo while it fetches remote configuration and collects ad consent, then opens
 * SplashActivity with a shared-element transition on the logo. onCreate starts the remote config
 * fetch first and then requests consent information. The consent form callback decides when to
 * move on. getRemoteConfigValues copies the fetched values into Misc and Ads and sets
 * isRemoteConfigFetched in its completion listener. A countdown checks that flag every 100 ms. A
 * consent error, a form error or a refusal to allow ads skips the wait and starts the next
 * activity at once.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.example.flighttracker.ads.AdIds
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.ads.AdsData
import com.example.flighttracker.databinding.ActivityPreSplashScreenBinding
import com.example.flighttracker.objects.Misc
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class PreSplashScreen : AppCompatActivity() {
    /**
     * Set in onCreate before any callback runs, because startNextActivity reads binding.logo for
     * the transition.
     */
    lateinit var binding: ActivityPreSplashScreenBinding
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set by the remote config completion listener whether the fetch succeeds or fails, and read
     * by the countdown's onTick.
     */
    var isRemoteConfigFetched = false
    /**
     * Kept so onDestroy can cancel it; otherwise a pending tick or onFinish could start
     * SplashActivity after this screen is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Started before the consent request so the fetch runs while the consent form is shown.
        getRemoteConfigValues()

        // The debug settings make the consent SDK treat the listed hashed test device as if it
        // were in the EEA, so the form can appear there.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("3277814B4C93893EF7BF4CF31287E6DC")
            .build()
        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The first lambda runs after consent info is updated; the second runs on failure, which
        // logs the error and moves on without initializing ads.
        consentInformation.requestConsentInfoUpdate(this, params, {

            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this

            ) {
                // A non-null form error means the form could not be loaded or shown, so the flow
                // goes to the next screen without initializing ads.
                if (it != null) {
                    Log.d("logKey", it.message)
                    startNextActivity()
                    return@loadAndShowConsentFormIfRequired
                }
                // canRequestAds reflects the consent just gathered, and the Mobile Ads SDK is
                // initialized only when it is true.
                if (consentInformation.canRequestAds()) {
                    MobileAds.initialize(this) { }

                    // Waits up to 3 seconds for the remote config fetch before moving on
                    countDownTimer = object : CountDownTimer(3000, 100) {
                        override fun onTick(p0: Long) {
                            // With 100 ms ticks, a fetch that finishes at 1250 ms is noticed on
                            // the next tick. cancel() then stops onFinish from starting the
                            // activity a second time.
                            if (isRemoteConfigFetched) {
                                startNextActivity()
                                cancel()
                            }
                        }

                        // Reached when 3000 ms pass without the flag being set, so the app
                        // continues with whatever values Misc and Ads already hold.
                        override fun onFinish() {
                            startNextActivity()
                        }
                    }.start()

                } else {
                    startNextActivity()
                }
            }
        }, {
            Log.d("logKey", "${it.errorCode} ${it.message}")
            startNextActivity()

        })


    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    /**
     * The logo is paired with the transition name "animLogo", and SplashActivity needs a view with
     * the same name for the shared-element animation to run.
     */
    fun startNextActivity() {
        val intent = Intent(this, SplashActivity::class.java)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, Pair.create(binding.logo, "animLogo")
        )
        startActivity(intent, options.toBundle())
    }


    /**
     * Returns true as soon as the fetch is scheduled, not when it completes, and false only if
     * setting up the instance throws.
     */
    private fun getRemoteConfigValues(): Boolean {
        try {
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.ensureInitialized()

            // fetchAndActivate fetches the values and makes them live in one step. The listener
            // runs on both success and failure.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result
                    Log.d("logKey", "Fetched")
                    // The dashboard choice is stored as "map" when the flag is true and "search"
                    // otherwise.
                    if (remoteConfig.getBoolean("isDefaultDashboardMap")) {
                        Misc.setDefaultDashboard(this, "map")
                    } else
                        Misc.setDefaultDashboard(this, "search")



                    Misc.inAppKey = remoteConfig.getString("inAppKey")

                    // If getLong throws, the value falls back to 20 * 1000 = 20000.
                    Misc.showIntAfter = try {
                        remoteConfig.getLong("showIntAfter")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (20 * 1000).toLong()
                    }

                    Misc.proScreen = remoteConfig.getString("proScreen")

                    Misc.proBtnVisible = remoteConfig.getBoolean("isProBtnVisible")

                    Misc.aviationEdgeApiKey =
                        remoteConfig.getString("aviationEdgeApiKey")

                    Misc.isProScreenEnabled = remoteConfig.getBoolean("isProScreenEnabled")

                    Misc.onBoardingFlowEnabled =
                        remoteConfig.getBoolean("isOnBoardingFlowEnabled")

                    Misc.showPermissionInFlow =
                        remoteConfig.getBoolean("showPermissionInFlow")

                    Misc.dashboardSelectionEnabled =
                        remoteConfig.getBoolean("isDashboardSelectionEnabled")


                    // Each JSON is parsed in its own try block, so a bad ads_values_json does not
                    // stop ad_ids_json from being read. If a parse fails, the matching Ads field
                    // keeps its earlier value.
                    val jsonString = remoteConfig.getString("ads_values_json")
                    try {
                        Ads.adsData = Gson().fromJson(jsonString, AdsData::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        val jsonString2 = remoteConfig.getString("ad_ids_json")
                        Ads.adIds = Gson().fromJson(jsonString2, AdIds::class.java)
                        Log.d("logKey", Ads.adIds.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                // Set outside the success branch, so a failed fetch also ends the wait on the next
                // tick instead of after the full 3000 ms.
                isRemoteConfigFetched = true
            }


            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

}
