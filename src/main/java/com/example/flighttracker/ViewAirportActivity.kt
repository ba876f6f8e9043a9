/*
 * Shows one airport passed in as a JSON extra: its name, a hybrid map with a marker, the distance
 * from the last known location, and current plus hourly weather. onCreate decodes the airport
 * before anything else, because the map callback and every weather request read its coordinates.
 * requestWeather reverse-geocodes a city label, then asks MiscWeather for weather, and its
 * callback swaps a shimmer placeholder for either the weather panel or a no-weather panel. A
 * successful result is stored, and it gates the weather panel's click, which passes the result on
 * as JSON.
 */
package com.example.flighttracker

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.flighttracker.adapters.HourlyWeatherAdapter
import com.example.flighttracker.databinding.ActivityViewAirportBinding
import com.example.flighttracker.interfaces.WeatherInterface
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.Hourly
import com.example.flighttracker.models.WeatherClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscWeather
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ViewAirportActivity : AppCompatActivity() {

    lateinit var binding: ActivityViewAirportBinding
    private lateinit var objAirport: Airport
    private lateinit var mMap: GoogleMap
    /**
     * Stays null until the first successful weather callback. A later failed refresh does not
     * clear it.
     */
    private var mObjWeather: WeatherClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAirportBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }

        // After 500 ms the track-flights button is made visible and then animated with
        // Misc.zoomInView, using 250 as its argument.
        Handler().postDelayed({
            binding.btnTrackFlights.visibility = View.VISIBLE
            Misc.zoomInView(binding.btnTrackFlights, this, 250)
        }, 500)

        // The same "data" string is forwarded unchanged to the flights screen, so both screens
        // decode the same airport.
        objAirport = Gson().fromJson(intent.getStringExtra("data"), Airport::class.java)
        binding.tvAirportName.text = objAirport.nameAirport

        //initialize the google map with correct location
        initGoogleMap()

        // Latitude and longitude are stored as strings on Airport and must be present and numeric,
        // or the conversion throws.
        requestWeather(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble())

        binding.btnRefreshWeather.setOnClickListener {
            requestWeather(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble())
        }

        binding.btnTrackFlights.setOnClickListener {
            val intent = Intent(this, ViewFlightsAirportActivity::class.java)
            intent.putExtra("data", getIntent().getStringExtra("data"))
            startActivity(intent)
        }

        binding.clWeather.setOnClickListener {
            // Before any weather has arrived, tapping the panel does nothing.
            if(mObjWeather != null) {
                val intent = Intent(this, WeatherActivity::class.java)
                val pairs = arrayOf(Pair<View, String>(binding.clWeather, "animWeather"))
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs)
                intent.putExtra("data", Gson().toJson(mObjWeather))
                // This sends the city label as it is shown, which is empty when the geocoder gave
                // no admin area.
                intent.putExtra("key", binding.tvCity.text.toString())
                startActivity(intent, options.toBundle())
            }
        }
    }

    private fun initGoogleMap(){
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives asynchronously, so mMap is only usable inside this callback.
        mapFragment.getMapAsync {
            it.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = it
            val options = MarkerOptions()
            options.position(LatLng(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble()))
            options.title(objAirport.nameAirport)
            mMap.addMarker(options)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble()), 8f))

            // This needs MiscWeather.lastLocation to already hold a value.
            val distance = Misc.getDistance(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble(), MiscWeather.lastLocation.value!!.latitude, MiscWeather.lastLocation.value!!.longitude)
            if(Misc.isDistanceKm(this)) {
                // The Misc.getDistance result is scaled by 1.609 when the km setting is on, so a
                // result of 10 is shown as "16.09Km away".
                binding.tvDistance.text = String.format("%.2f", (distance * 1.609)) + "Km away"
            } else {
                binding.tvDistance.text = String.format("%.2f", distance) + "M away"
            }
        }
    }

    private fun requestWeather(lat: Double, lng: Double) {
        // Both result panels stay hidden until the callback picks exactly one of them.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.clWeather.visibility = View.INVISIBLE
        binding.clNoWeather.visibility = View.INVISIBLE

        val gcd = Geocoder(this, Locale.getDefault())
        // This takes the first geocoder match. The city label shows its admin area, which is null
        // when the geocoder fails or finds no address.
        val addresses: List<Address>? = try {
            gcd.getFromLocation(lat, lng, 1)
        } catch (e: IOException) {
            null
        }
        val city: String? = addresses?.firstOrNull()?.adminArea
        binding.tvCity.text = city
        MiscWeather.getWeather(this, lat, lng, object: WeatherInterface{
            override fun onSuccess(objWeather: WeatherClass) {
                Log.d("logKey", "Weather Successful")
                mObjWeather = objWeather
                // On success the shimmer is removed from the layout (GONE). On failure it is only
                // hidden (INVISIBLE) and keeps its space.
                binding.shimmerLayout.visibility = View.GONE
                binding.clWeather.visibility = View.VISIBLE
                populateWeatherData(objWeather)
            }

            override fun onFailure() {
                Log.e("logKey", "Weather Fail")
                binding.shimmerLayout.visibility = View.INVISIBLE
                binding.clNoWeather.visibility = View.VISIBLE
            }
        })
    }

    private fun populateWeatherData(objWeather: WeatherClass) {
        val tempUnit: String = if(Misc.isTempC(this)) getString(R.string._00_u2103) else getString(R.string.u2109)
        // The temperature is truncated rather than rounded, so 21.7 is shown as "21" followed by
        // the unit chosen by Misc.isTempC.
        binding.tvMainTemperature.text = objWeather.current.temp.toInt().toString() + tempUnit
        // The description here and the icon below both come from the first entry of the current
        // weather list.
        binding.tvWeatherDescription.text = objWeather.current.weather[0].description

        // The date is today's date with an abbreviated weekday, a two-digit day and the full month
        // name, for example "Mon, 05 June".
        val sdf = SimpleDateFormat("EEE, dd MMMM")
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())

        binding.tvDate.text = sdf.format(calendar.time)

        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/weather_icons%2F${objWeather.current.weather[0].icon}.png?alt=media&token=YOUR_TOKEN").into(binding.imgWeatherStatus)

        // Hourly forecast: first 12 entries
        binding.rvHourlyWeather.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // i counts the entries added. After the 12th add it becomes 12, which is greater than 11,
        // so the loop stops. With fewer hourly entries, all of them are kept.
        var i = 0
        var list = ArrayList<Hourly>()
        for (item in objWeather.hourly) {
            list.add(item)
            i++
            if(i > 11) break
        }

        binding.rvHourlyWeather.adapter = HourlyWeatherAdapter(this, list)
    }
}
