/*
 * Builds a fixed list of feature tiles and shows them in a three-column grid. Each tile pairs a
 * target activity class, a label, an icon and a string key. The list order is the grid order,
 * filled row by row, so the eleven entries make four rows with two tiles in the last. The adapter
 * receives the list once, and nothing in this activity changes it afterwards.
 */
package com.example.flighttracker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.flighttracker.adapters.AllFeaturesDashboardAdapter
import com.example.flighttracker.data.DashboardItem
import com.example.flighttracker.databinding.ActivityAllFeaturesDashboardBinding
import com.example.flighttracker.objects.Misc

class AllFeaturesDashboardActivity : AppCompatActivity() {
    lateinit var binding : ActivityAllFeaturesDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllFeaturesDashboardBinding.inflate(layoutInflater)
        // set language
        Misc.setAppLanguage(this)
        // setting view
        setContentView(binding.root)

        // init array list for adapter
// dashboard of all features
        val list = ArrayList<DashboardItem>()
        // The three MainActivity entries and the two TranslationActivity entries differ only in
        // label, icon and the final string key. That key is therefore what tells tiles with the
        // same target apart, and entries whose target needs no such choice pass an empty string.
        list.add(DashboardItem(this, MainActivity::class.java, "Airlines",
            R.drawable.ic_airline_grey,"airlines"))
        list.add(DashboardItem(this, MainActivity::class.java, "Routes",
            R.drawable.ic_routes,"routes"))
        list.add(DashboardItem(this, MainActivity::class.java, "Flights",
            R.drawable.ic_flights,"flights"))
        list.add(DashboardItem(this, MyFlightsListActivity::class.java, "My Flights",
            R.drawable.ic_departure,""))
        list.add(DashboardItem(this, WeatherActivity::class.java, "Weather",
            R.drawable.ic_weather_grey,""))
        list.add(DashboardItem(this, TranslationActivity::class.java, "Phrase Translate",
            R.drawable.ic_translator_grey,"phraseTranslation"))
        list.add(DashboardItem(this, TranslationActivity::class.java, "Translation",
            R.drawable.ic_chat_translator,"chatTranslation"))
        list.add(DashboardItem(this, AltitudeActivity::class.java, "Altitude",
            R.drawable.ic_altitude,""))
        list.add(DashboardItem(this, AirDistanceActivity::class.java, "Air Distance",
            R.drawable.ic_air_distance,""))
        list.add(DashboardItem(this, CurrencyConversionActivity::class.java, "Currency",
            R.drawable.ic_currency_grey,""))
        list.add(DashboardItem(this, QRActivity::class.java, "QR",
            R.drawable.ic_qr,""))
// set top bar
        binding.topBar.tvTitle.text = "All Features"
        binding.topBar.btnBack.setImageResource(R.drawable.ic_back)
        // The settings button is hidden on this screen, so the shared top bar shows only the title
        // and the back button.
        binding.topBar.btnSetting.visibility = View.GONE
        binding.topBar.btnBack.setOnClickListener {
            onBackPressed()
        }
// setup recycler view
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = AllFeaturesDashboardAdapter(this, list)

    }
}
