/*
 * Sets up the app once per process: it starts billing and Firebase, clears the four "fetched"
 * flags on the first launch, gets the DAOs, applies the system night mode if that theme is chosen,
 * and starts four loaders. Each loader runs in its own coroutine on GlobalScope. If its table's
 * flag is false, it reads a bundled raw JSON array, maps each element with Gson, inserts the rows,
 * sets the flag and records a PopulatedTable entry. onCreate returns before any loader finishes,
 * and the loaders share no order. The companion holds a stored call counter and a premium-upgrade
 * dialog extension on Context.
 */
package com.example.flighttracker.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.example.flighttracker.R
import com.example.flighttracker.classes.CustomDialog
import com.example.flighttracker.dao.AirlineDao
import com.example.flighttracker.dao.AirportDao
import com.example.flighttracker.dao.CityDao
import com.example.flighttracker.dao.CountryDao
import com.example.flighttracker.dao.PopulatedTableDao
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.models.Airline
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.City
import com.example.flighttracker.models.Country
import com.example.flighttracker.models.PopulatedTable
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.inapp.InAppUtils
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

@Suppress("DEPRECATION")
class App : Application() {
    private var currentActivity: Activity? = null
    private lateinit var objCityDao: CityDao
    private lateinit var objAirlineDao: AirlineDao
    private lateinit var objCountryDao: CountryDao
    private lateinit var objAirportDao: AirportDao
    private lateinit var objPopulatedDao: PopulatedTableDao


    override fun onCreate() {
        super.onCreate()
        InAppUtils.billing(this)

        FirebaseApp.initializeApp(this)
        val sharedPreferences = getSharedPreferences("dbReset", Context.MODE_PRIVATE)
        val sharedPreferenceEditor = sharedPreferences.edit()
        // The default is true, so when nothing is stored yet (first launch or cleared data) the
        // reset branch runs. It then stores false, so later launches skip it.
        val resetDb = sharedPreferences.getBoolean("dbReset", true)

        // Clearing the four flags makes every loader below reload its table from the bundled file.
        if (resetDb) {
            //Db is resetting
            Misc.setAirlinesFetched(this@App, false)
            Misc.setCountriesFetched(this@App, false)
            Misc.setAirportsFetched(this@App, false)
            Misc.setCitiesFetched(this@App, false)
            // apply() writes in the background, so the flag is saved without blocking startup.
            sharedPreferenceEditor.putBoolean("dbReset", false)
            sharedPreferenceEditor.apply()
        }
        // These lateinit DAOs must be assigned before the loaders are launched at the end of
        // onCreate, because the coroutines read them. Moving this after the launches could throw
        // UninitializedPropertyAccessException.
        objCityDao = FlightTrackerDatabase.getDatabase(this@App).cityDao()
        objAirlineDao = FlightTrackerDatabase.getDatabase(this@App).airlineDao()
        objCountryDao = FlightTrackerDatabase.getDatabase(this@App).countryDao()
        objAirportDao = FlightTrackerDatabase.getDatabase(this@App).airportDao()
        objPopulatedDao = FlightTrackerDatabase.getDatabase(this@App).populatedTableDao()

        // When the system-default theme is not selected, the night mode is left unchanged here.
        if (Misc.isThemeSystemDefault(this@App)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // The call order only sets launch order. The four coroutines run concurrently and may
        // finish in any order.
        readJsonAndPopulateDatabaseCities()
        readJsonAndPopulateDatabaseAirlines()
        readJsonAndPopulateDatabaseAirports()
        readJsonAndPopulateDatabaseCountries()
    }


    private fun readJsonAndPopulateDatabaseAirlines() {
        // With no dispatcher given, the GlobalScope launch runs on Dispatchers.Default, outside
        // any activity lifecycle.
        GlobalScope.launch {
            // The flag makes this a one-time load. After it is set true, later launches skip the
            // table until a reset clears the flag.
            if (!Misc.isAirlinesFetched(this@App)) {
                Log.d("logKey", "Populating Airlines")
                // The table is emptied first, so a reload replaces rows instead of adding to them.
                objAirlineDao.deleteAllAirlines()
                // The block yields the whole file text on success. On an exception it prints the
                // stack trace and yields the fallback string after the catch.
                val value = run {
                    try {
                        Log.d("Getting Airlines", "Getting value from FB")
                        val jsonString = resources.openRawResource(
                            R.raw.airlines
                        ).bufferedReader()
                            .use { it.readText() }
                        // return@run leaves the lambda with the file text, skipping the fallback
                        // line.
                        return@run jsonString
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    "Unable to fetch value, please check your internet."
                }
                // Each element is read with getJSONObject, which throws if an element is not a
                // JSON object.
                val airlines = JSONArray(value)
                for (i in 0 until airlines.length()) {
                    val airline = airlines.getJSONObject(i)
                    // Each element is turned back into a string and mapped by Gson onto Airline's
                    // fields.
                    val airlineObj: Airline =
                        Gson().fromJson(airline.toString(), Airline::class.java)
                    val nameAirline = airlineObj.nameAirline
                    // Spaces are removed before comparing, so a name of "  " becomes "" and is
                    // skipped. A null name gives null, which is not equal to "", so that airline
                    // is still inserted.
                    if (nameAirline?.replace(" ", "") != "") {
                        objAirlineDao.addAirline(airlineObj)
                    }
                }
                // The flag is set only after every insert. If the process dies mid-loop, the flag
                // stays false and the next launch clears the table and reloads it.
                Misc.setAirlinesFetched(this@App, true)
                Log.e("logKey", "Airlines Populated")
                // Table IDs used here: 0 City, 1 Airline, 2 Airport, 3 Countries.
                objPopulatedDao.addPopulatedTable(
                    PopulatedTable(
                        tableID = 1, column = "Airline"
                    )
                )
            }
        }

    }

    private fun readJsonAndPopulateDatabaseCities() {
        GlobalScope.launch {
            // Like the airline loader, but with no name filter, and the table is cleared only
            // after the file has been read.
            if (!Misc.isCitiesFetched(this@App)) {
                Log.d("logKey", "Populating Cities")
                val value = run {
                    try {
                        Log.d("Getting Cities", "Getting value from FB")
                        val jsonString = resources.openRawResource(
                            R.raw.cities
                        ).bufferedReader()
                            .use { it.readText() }
                        return@run jsonString
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    "Unable to fetch value, please check your internet."
                }
                // Clearing happens after the read here, so the old rows remain while the file is
                // loaded.
                objCityDao.deleteAllCities()

                val cities: JSONArray = JSONArray(value)

                for (i in 0 until cities.length()) {
                    val city = cities.getJSONObject(i)
                    val cityObj: City = Gson().fromJson(city.toString(), City::class.java)
                    // Every element is inserted as-is. There is no blank-name check as in the
                    // airline loader.
                    objCityDao.addCity(cityObj)
                }
                Log.e("logKey", "Cities populated")
                Misc.setCitiesFetched(this@App, true)
                objPopulatedDao.addPopulatedTable(
                    PopulatedTable(
                        tableID = 0, column = "City"
                    )
                )
            }
        }
    }

    private fun readJsonAndPopulateDatabaseAirports() {
        GlobalScope.launch {
            // This loader clears the table before logging and reading, like the airline loader.
            if (!Misc.isAirportsFetched(this@App)) {
                objAirportDao.deleteAllAirports()
                Log.d("logKey", "Populating Airports.")
                val value = run {
                    try {
                        val jsonString = resources.openRawResource(
                            R.raw.airports
                        ).bufferedReader()
                            .use { it.readText() }
                        return@run jsonString
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    "Unable to fetch value, please check your internet."
                }

                val airports: JSONArray = JSONArray(value)

                for (i in 0 until airports.length()) {
                    val airport = airports.getJSONObject(i)
                    val airportObj: Airport = Gson().fromJson(airport.toString(), Airport::class.java)
                    objAirportDao.addAirport(airportObj)
                }
                // Here the flag is set before the PopulatedTable row is added. The countries
                // loader does these two steps the other way round.
                Misc.setAirportsFetched(this@App, true)
                objPopulatedDao.addPopulatedTable(
                    PopulatedTable(
                        tableID = 2, column = "Airport"
                    )
                )
                Log.e("logKey", "Airports populated")
            }
        }

    }

    private fun readJsonAndPopulateDatabaseCountries() {
        GlobalScope.launch {
            // This loader follows the same steps as the airport loader, using R.raw.countries and
            // CountryDao.
            if (!Misc.isCountriesFetched(this@App)) {
                objCountryDao.deleteAllCountries()
                Log.d("logKey", "Populating Countries")
                val value = run {
                    try {
                        val jsonString = resources.openRawResource(
                            R.raw.countries
                        ).bufferedReader()
                            .use { it.readText() }
                        return@run jsonString
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    "Unable to fetch value, please check your internet."
                }

                val countries = JSONArray(value)

                for (i in 0 until countries.length()) {
                    val country = countries.getJSONObject(i)
                    val countryObj: Country = Gson().fromJson(country.toString(), Country::class.java)
                    objCountryDao.addCountry(countryObj)
                }
                // The column text is "Countries", plural, unlike the singular names used by the
                // other three loaders.
                objPopulatedDao.addPopulatedTable(
                    PopulatedTable(
                        tableID = 3, column = "Countries"
                    )
                )
                Misc.setCountriesFetched(this@App, true)
                Log.e("logKey", "Countries populated.")
            }
        }
    }

    companion object {

        /**
         * Each call reads the stored count (default 0), adds one and saves it, so the first call
         * stores 1. It returns false every time. The context!! throws a NullPointerException when
         * the context is null.
         */
        fun checkApiCallLimit(context: Context?, callback: InterstitialCallBack? = null): Boolean {
            val sharedPreferences = context!!.getSharedPreferences("apiCallCount", Context.MODE_PRIVATE)
            val sharedPreferenceEditor = sharedPreferences.edit()
            var apiCallCount = sharedPreferences.getInt("apiCallCount", 0)
            apiCallCount++

            sharedPreferenceEditor.putInt("apiCallCount", apiCallCount)
            sharedPreferenceEditor.apply()
            return false
        }

        /**
         * This is an extension on Context. It does something only when
         * Misc.showDialogBeforeProScreen is true; otherwise the call has no effect.
         */
        fun Context.showPremiumDialogORStartActivity(callback: InterstitialCallBack? = null) {
            if (Misc.showDialogBeforeProScreen) {
                val dialog = CustomDialog(this)

                // The window is sized after show(). window!! throws if the dialog has no window.
                dialog.show()
                val window = dialog.window
                // The dialog fills the full width and is only as tall as its content.
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(R.color.nothing)

                // These calls replace whatever text the dialog layout sets for its buttons, title
                // and message.
                dialog.findViewById<TextView>(R.id.btnYes).text = "Upgrade"
                dialog.findViewById<TextView>(R.id.btnNo).text = "Later"
                dialog.findViewById<TextView>(R.id.tvTitle).text = "Upgrade"
                dialog.findViewById<TextView>(R.id.tvMessage).text =
                    "Upgrade to premium to search more flights."
                // setCancelable(true) lets back or an outside tap dismiss the dialog. That path
                // does not call the callback.
                dialog.setCancelable(true)
                val noBtn = dialog.findViewById<TextView>(R.id.btnNo)
                val yesBtn = dialog.findViewById<TextView>(R.id.btnYes)
                // "Later" dismisses the dialog and then calls onDismiss on the callback, if one
                // was passed.
                noBtn.setOnClickListener {
                    dialog.dismiss()
                    callback?.onDismiss()
                }
                // "Upgrade" only dismisses the dialog. It does not call the callback or open any
                // screen.
                yesBtn.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }
}
