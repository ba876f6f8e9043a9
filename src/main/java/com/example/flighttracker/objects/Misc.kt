package com.example.flighttracker.objects

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blongho.country_data.World
import com.example.flighttracker.FavoritePlacesActivity
import com.example.flighttracker.FragmentDashboardActivity
import com.example.flighttracker.LocationPermissionActivity
import com.example.flighttracker.ProScreenActivity
import com.example.flighttracker.ProScreenThreeActivity
import com.example.flighttracker.ProScreenTwoActivity
import com.example.flighttracker.R
import com.example.flighttracker.ThemeOnBoardingActivity
import com.example.flighttracker.classes.RateUsDialog
import com.example.flighttracker.data.PlacesOnBoarding
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * App-wide settings and helpers: the remote-config values, the persisted flags and choices (one
 * SharedPreferences file, one key per flag, so each get/set pair shares its key), the formatting
 * of the flight API's times, and the navigation and animation helpers the screens share.
 */
object Misc {

    private const val PREFS = "MiscPrefs"

    private const val KEY_AIRLINES_FETCHED = "airlinesFetched"
    private const val KEY_CITIES_FETCHED = "citiesFetched"
    private const val KEY_AIRPORTS_FETCHED = "airportsFetched"
    private const val KEY_COUNTRIES_FETCHED = "countriesFetched"
    private const val KEY_FIRST_TIME = "firstTime"
    private const val KEY_FIRST_TIME_ON_BOARDING = "firstTimeOnBoarding"
    private const val KEY_FIRST_TIME_ROUTE_COACH_MARK = "firstTimeRouteCoachMark"
    private const val KEY_DEFAULT_DASHBOARD = "defaultDashboard"
    private const val KEY_THEME_SYSTEM_DEFAULT = "themeSystemDefault"
    private const val KEY_NIGHT_MODE = "nightMode"
    private const val KEY_TEMP_C = "tempC"
    private const val KEY_DISTANCE_KM = "distanceKm"
    private const val KEY_PURCHASED = "purchased"
    private const val KEY_APP_LANGUAGE = "appLanguage"
    private const val KEY_LANGUAGE_FROM = "languageFrom"
    private const val KEY_LANGUAGE_TO = "languageTo"
    private const val KEY_CURRENCY_FROM = "currencyFrom"
    private const val KEY_CURRENCY_TO = "currencyTo"
    private const val KEY_CURRENCY_OBJECT = "currencyObject"
    private const val KEY_LAST_SAVED_TIME = "lastSavedTime"

    /** Age after which the saved exchange rates are fetched again. */
    const val ONE_DAY_MILLIS = 24L * 60 * 60 * 1000

    /** Shown for a missing value: an absent API field arrives as the text "null". */
    const val NO_VALUE = "-"

    // Remote-config values, assigned in PreSplashScreen once the fetch succeeds.
    var aviationEdgeApiKey = "YOUR_AVIATION_EDGE_API_KEY"
    var inAppKey = ""
    var showIntAfter: Long = 20 * 1000L
    /** Which pro screen startProActivity opens: "2" ProScreenTwoActivity, "3" ProScreenThreeActivity, else ProScreenActivity. */
    var proScreen = ""
    var proBtnVisible = false
    var isProScreenEnabled = false
    /** Routes the onboarding's pro-screen step through FavoritePlacesActivity first. */
    var onBoardingFlowEnabled = false
    /** startDashboardActivity asks for location through LocationPermissionActivity. */
    var showPermissionInFlow = false
    /** startDashboardActivity lets a first-run user pick the default dashboard in ThemeOnBoardingActivity. */
    var dashboardSelectionEnabled = false
    var showDialogBeforeProScreen = false

    const val geminiApiKey = "YOUR_GEMINI_API_KEY"

    // Splash ad state; the ads are stubbed, so the splash waits out its timer.
    var isSplashNativeLoaded = false
    var isSplashIntLoaded = false

    /** True while the target ("to", right) language is being picked. */
    var isLngTo = false

    /** False once a phrase-book language failed to load; PhraseBookMainAdapter then declines taps. */
    var canWeProceed = true

    /** The theme's colorPrimary, refreshed when a language or currency sheet collapses. */
    private var colorPrimary = 0

    /** True while the target currency is being picked. */
    private var pickingCurrencyTo = false

    /** Which side the last recognised speech came from; true is the "to" side. */
    private var speechFromRight = false

    var cameraProvider: ProcessCameraProvider? = null

    val storage: FirebaseStorage by lazy { FirebaseStorage.getInstance() }

    val onBoardingPlaces = ArrayList<PlacesOnBoarding>()

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun getBoolean(context: Context, key: String, default: Boolean) =
        prefs(context).getBoolean(key, default)

    private fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    private fun getString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    private fun putString(context: Context, key: String, value: String) =
        prefs(context).edit().putString(key, value).apply()

    // Which bundled tables have been loaded into Room.
    fun isAirlinesFetched(context: Context) = getBoolean(context, KEY_AIRLINES_FETCHED, false)
    fun setAirlinesFetched(context: Context, value: Boolean) = putBoolean(context, KEY_AIRLINES_FETCHED, value)
    fun isCitiesFetched(context: Context) = getBoolean(context, KEY_CITIES_FETCHED, false)
    fun setCitiesFetched(context: Context, value: Boolean) = putBoolean(context, KEY_CITIES_FETCHED, value)
    fun isAirportsFetched(context: Context) = getBoolean(context, KEY_AIRPORTS_FETCHED, false)
    fun setAirportsFetched(context: Context, value: Boolean) = putBoolean(context, KEY_AIRPORTS_FETCHED, value)
    fun isCountriesFetched(context: Context) = getBoolean(context, KEY_COUNTRIES_FETCHED, false)
    fun setCountriesFetched(context: Context, value: Boolean) = putBoolean(context, KEY_COUNTRIES_FETCHED, value)

    /** True until the dashboard's coach marks have been shown. */
    fun isFirstTime(context: Context) = getBoolean(context, KEY_FIRST_TIME, true)
    fun setFirstTime(context: Context, value: Boolean) = putBoolean(context, KEY_FIRST_TIME, value)

    /** True until the dashboard has opened once; both names use the same key. */
    fun isFirstTimeForOnBoarding(context: Context) = getBoolean(context, KEY_FIRST_TIME_ON_BOARDING, true)
    fun setFirstTimeForOnBoardingScreen(context: Context, value: Boolean) =
        putBoolean(context, KEY_FIRST_TIME_ON_BOARDING, value)

    fun isFirstTimeRouteCoachMark(context: Context) = getBoolean(context, KEY_FIRST_TIME_ROUTE_COACH_MARK, true)
    fun setFirstTimeRouteCoachMark(context: Context, value: Boolean) =
        putBoolean(context, KEY_FIRST_TIME_ROUTE_COACH_MARK, value)

    /** "map" or "search". */
    fun getDefaultDashboard(context: Context) = getString(context, KEY_DEFAULT_DASHBOARD, "search")
    fun setDefaultDashboard(context: Context, value: String) = putString(context, KEY_DEFAULT_DASHBOARD, value)

    fun isThemeSystemDefault(context: Context) = getBoolean(context, KEY_THEME_SYSTEM_DEFAULT, true)
    fun setIsThemeSystemDefault(context: Context, value: Boolean) =
        putBoolean(context, KEY_THEME_SYSTEM_DEFAULT, value)

    fun setNightMode(context: Context, value: Boolean) = putBoolean(context, KEY_NIGHT_MODE, value)

    /** The stored night choice; before one is stored, whether the screen is dark now. */
    fun isNightModeOn(context: Context) = getBoolean(context, KEY_NIGHT_MODE, isDarkThemeOn(context))

    /** Applies the stored night choice (when it differs from the current mode) and returns it. */
    fun selectThemeMode(context: Context): Boolean {
        val night = isNightModeOn(context)
        val mode = if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        return night
    }

    /** No screen changes the units, so these stay at Celsius and kilometres. */
    fun isTempC(context: Context) = getBoolean(context, KEY_TEMP_C, true)
    fun isDistanceKm(context: Context) = getBoolean(context, KEY_DISTANCE_KM, true)

    fun getPurchasedStatus(context: Context) = getBoolean(context, KEY_PURCHASED, false)
    fun setPurchasedStatus(context: Context, value: Boolean) = putBoolean(context, KEY_PURCHASED, value)

    fun getAppLanguage(context: Context) = getString(context, KEY_APP_LANGUAGE, "en")

    /** Applies the stored UI language to this activity's resources. */
    fun setAppLanguage(context: Context) {
        val locale = Locale(getAppLanguage(context))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Stores the UI language code, then applies it. */
    fun setAppLanguage(context: Context, code: String) {
        putString(context, KEY_APP_LANGUAGE, code)
        setAppLanguage(context)
    }

    /** ML Kit language codes. "100" means the source was never chosen and stands for English. */
    fun getLanguageFrom(context: Context) = getString(context, KEY_LANGUAGE_FROM, "100")
    fun setLanguageFrom(context: Context, code: String) = putString(context, KEY_LANGUAGE_FROM, code)
    fun getLanguageTo(context: Context) = getString(context, KEY_LANGUAGE_TO, "es")
    fun setLanguageTo(context: Context, code: String) = putString(context, KEY_LANGUAGE_TO, code)

    fun setColorPrimary(color: Int) {
        colorPrimary = color
    }

    fun setRight(value: Boolean) {
        speechFromRight = value
    }

    fun getCurrencyFrom(context: Context) = getString(context, KEY_CURRENCY_FROM, "USD")
    fun setCurrencyFrom(context: Context, code: String) = putString(context, KEY_CURRENCY_FROM, code)
    fun getCurrencyTo(context: Context) = getString(context, KEY_CURRENCY_TO, "EUR")
    fun setCurrencyTo(context: Context, code: String) = putString(context, KEY_CURRENCY_TO, code)

    /** Records whether the currency sheet is picking the target side. */
    fun setCurrencyTo(value: Boolean) {
        pickingCurrencyTo = value
    }

    fun isCurrencyTo() = pickingCurrencyTo

    /** Stores the exchange-rate JSON (an object holding "conversion_rates", base USD). */
    fun saveCurrencyObject(context: Context, json: String) = putString(context, KEY_CURRENCY_OBJECT, json)

    /** When the rates were last fetched from the API; 0 means never. */
    fun getLastSavedTime(context: Context) = prefs(context).getLong(KEY_LAST_SAVED_TIME, 0L)

    fun setLastSavedTime(context: Context) =
        prefs(context).edit().putLong(KEY_LAST_SAVED_TIME, System.currentTimeMillis()).apply()

    fun isSavedObjOneDayOld(context: Context) =
        System.currentTimeMillis() - getLastSavedTime(context) >= ONE_DAY_MILLIS

    /**
     * Converts [amount] of the "from" currency into the "to" currency with the saved rates:
     * amount × rate[to] / rate[from], two decimals. "0" when no usable rates are saved.
     */
    fun convertCurrency(context: Context, amount: Long): String {
        val json = prefs(context).getString(KEY_CURRENCY_OBJECT, null) ?: return "0"
        return try {
            val rates = JsonParser.parseString(json).asJsonObject.getAsJsonObject("conversion_rates")
            val rateFrom = rates.get(getCurrencyFrom(context)).asDouble
            val rateTo = rates.get(getCurrencyTo(context)).asDouble
            String.format(Locale.US, "%.2f", amount * rateTo / rateFrom)
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /** The API's times look like "2024-05-01T10:20:00.000"; the seconds part is ignored. */
    private fun parseISOTime(time: String) = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).parse(time.trim())
    } catch (e: Exception) {
        null
    }

    /** "2024-05-01T10:20:00.000" → "01 May 2024"; anything unparsable (such as "null") → "-". */
    fun convertISOTimeToDate(time: String): String {
        val date = parseISOTime(time) ?: return NO_VALUE
        return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
    }

    /** "2024-05-01T10:20:00.000" → "10:20 AM"; anything unparsable → "-". */
    fun convertISOTimeToTime(time: String): String {
        val date = parseISOTime(time) ?: return NO_VALUE
        return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
    }

    /** An ISO time or "HH:mm" in 12-hour form; any other input comes back unchanged. */
    fun convert24HourTo12HourTime(time: String): String {
        val date = parseISOTime(time) ?: try {
            SimpleDateFormat("HH:mm", Locale.US).parse(time.trim())
        } catch (e: Exception) {
            null
        } ?: return time
        return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
    }

    /** "-" for the text "null", an empty or a blank value; otherwise the value itself. */
    fun getIfStringNull(value: String): String =
        if (value.isBlank() || value.trim() == "null") NO_VALUE else value

    /** Great-circle distance in miles (callers multiply by 1.609 for kilometres). */
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val earthRadiusMiles = 3958.8
        val latDistance = Math.toRadians(lat2 - lat1)
        val lngDistance = Math.toRadians(lng2 - lng1)
        val a = sin(latDistance / 2).pow(2.0) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(lngDistance / 2).pow(2.0)
        return earthRadiusMiles * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /** A flag for a language code; codes without a flag of their own get the globe. */
    fun getFlag(context: Context, langCode: String): Int {
        return when (langCode.lowercase(Locale.US)) {
            "en", "100" -> R.drawable.us_flag
            "de" -> R.drawable.flag_de
            "es" -> R.drawable.flag_es
            "fr" -> R.drawable.flag_fr
            "hi" -> R.drawable.flag_in
            "it" -> R.drawable.flag_it
            "pt" -> R.drawable.flag_pt
            "ru" -> R.drawable.flag_ru
            "ko" -> R.drawable.kr_flag
            else -> R.drawable.globe_new
        }
    }

    fun isDarkThemeOn(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

    fun checkInternetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The last zoom animation started on each view, so a finished zoom-out hides only its own. */
    private val lastAnimations = WeakHashMap<View, Animation>()

    /** Makes the view visible and plays [anim] on it. */
    fun zoomInView(view: View, context: Context, duration: Int = 250, anim: Int = R.anim.zoom_in) {
        val animation = AnimationUtils.loadAnimation(context, anim)
        animation.duration = duration.toLong()
        lastAnimations[view] = animation
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
    }

    /** Plays [anim] on the view, then hides it (GONE); a duration of 0 hides it at once. */
    fun zoomOutView(view: View, context: Context, duration: Int = 250, anim: Int = R.anim.zoom_out) {
        if (duration <= 0) {
            lastAnimations.remove(view)
            view.clearAnimation()
            view.visibility = View.GONE
            return
        }
        val animation = AnimationUtils.loadAnimation(context, anim)
        animation.duration = duration.toLong()
        lastAnimations[view] = animation
        view.startAnimation(animation)
        // Hidden once the animation's time is up (an undrawn view gets no end callback). A zoom-in
        // started meanwhile replaces this animation; the view stays shown then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (lastAnimations[view] === animation) {
                lastAnimations.remove(view)
                view.visibility = View.GONE
            }
        }, duration.toLong())
    }

    /** Animates layoutParams.width from [fromWidth] to [toWidth] px over 250 ms. */
    fun animateWidth(view: View, fromWidth: Int, toWidth: Int) {
        val animator = ValueAnimator.ofInt(fromWidth, toWidth)
        animator.duration = 250
        animator.addUpdateListener {
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.width = it.animatedValue as Int
            view.layoutParams = params
        }
        animator.start()
    }

    /**
     * Opens the pro screen chosen by remote "proScreen". During the first-run onboarding, with
     * onBoardingFlowEnabled, FavoritePlacesActivity comes first; its Continue calls this again.
     */
    fun startProActivity(activity: Activity, data: String?, options: Bundle?) {
        val target = if (onBoardingFlowEnabled && data == null &&
            activity !is FavoritePlacesActivity && isFirstTimeForOnBoarding(activity)
        ) {
            FavoritePlacesActivity::class.java
        } else {
            when (proScreen.trim()) {
                "2" -> ProScreenTwoActivity::class.java
                "3" -> ProScreenThreeActivity::class.java
                else -> ProScreenActivity::class.java
            }
        }
        val intent = Intent(activity, target)
        intent.putExtra("data", data)
        activity.startActivity(intent, options)
    }

    /**
     * Opens the dashboard. On the first run, with dashboardSelectionEnabled, the user first picks
     * the default dashboard in ThemeOnBoardingActivity (which calls this again). With
     * showPermissionInFlow, LocationPermissionActivity opens over the dashboard until location
     * is granted.
     */
    fun startDashboardActivity(activity: Activity) {
        if (dashboardSelectionEnabled && activity !is ThemeOnBoardingActivity &&
            isFirstTimeForOnBoarding(activity)
        ) {
            activity.startActivity(Intent(activity, ThemeOnBoardingActivity::class.java))
            return
        }
        activity.startActivity(Intent(activity, FragmentDashboardActivity::class.java))
        if (showPermissionInFlow && ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.startActivity(Intent(activity, LocationPermissionActivity::class.java))
        }
    }

    fun rateUsDialog(activity: Activity) {
        val dialog = RateUsDialog(activity)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.nothing)
    }

    /** Fills onBoardingPlaces with the country names, once. */
    fun initOnBoardingPlaces(context: Context) {
        if (onBoardingPlaces.isNotEmpty()) return
        World.init(context)
        for (country in World.getAllCountries()) {
            if (country.name.isNotBlank()) {
                onBoardingPlaces.add(PlacesOnBoarding(country.name))
            }
        }
    }
}
