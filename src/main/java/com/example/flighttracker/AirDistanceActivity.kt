/*
 * Screen that measures the distance between two places typed by the user and shows it on a map.
 * Each edit to the origin or destination field sends a GeoNames search whose XML reply is turned
 * into JSON and loaded into that field's suggestion list, but only if the field still holds the
 * text that was searched. Pressing calculate geocodes both names with Geocoder, draws markers and
 * a line on the map once it is ready, and swaps the input panel for an animated result panel. The
 * back action reverses that swap and clears the map before it ever closes the screen.
 */
package com.example.flighttracker

import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityAirDistanceBinding
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.RestClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder

/**
 * Runs on the main thread throughout: network replies, geocoding and the delayed UI steps all
 * touch the same fields and views.
 */
class AirDistanceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAirDistanceBinding

    private lateinit var mMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Last raw "geoname" array for the origin, replaced only when a reply has a nonzero total.
     */
    private var placesArrayForOrigin: JSONArray = JSONArray()
    /**
     * Names behind the origin suggestion adapter, without duplicates and with at most maxRows (10)
     * entries.
     */
    private val placesForOrigin = ArrayList<String>()
    private var placesArrayForDestination: JSONArray = JSONArray()
    private val placesForDestination = ArrayList<String>()

    /**
     * True from 250 ms after a result appears until the next back action; onBackPressed uses it to
     * choose between returning to the input panel and finishing.
     */
    var isDistanceCalculated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Misc.setAppLanguage(this)

        binding = ActivityAirDistanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val activity = this

        // Both buttons go through onBackPressed, so they also step back from the result panel
        // instead of closing the screen.
        binding.btnClose.setOnClickListener {
            activity.onBackPressed()
        }

        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }
        // Every edit, including each single character, starts a new request; replies can arrive
        // out of order and are filtered in the callback.
        binding.etOrigin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getSuggestedPlacesForOrigin(binding.etOrigin.text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etDestination.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                getSuggestedPlacesForDestination(binding.etDestination.text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // mMap is set only in this callback; until the map is ready the result is shown without it.
        mapFragment.getMapAsync { p0 ->
            p0.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = p0
            if (Misc.isDarkThemeOn(this)) {
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
            }
        }


        // calculatedDistance only checks input and posts its work, so the keyboard is hidden right
        // away while geocoding is still pending.
        binding.btnCalculate.setOnClickListener {
            if (Misc.checkInternetConnection(this)) {
                calculatedDistance(binding.etOrigin.text.toString(), binding.etDestination.text.toString())
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                var view = currentFocus
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                binding.etOrigin.clearFocus()
                binding.etDestination.clearFocus()
            } else {
                Toast.makeText(this, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }


    //For Origin
    private fun getSuggestedPlacesForOrigin(place: String) {
        // The prefix is URL-encoded, so "New York" is sent as "New+York"; maxRows caps the reply
        // at 10 places.
        val s =
            "http://api.geonames.org/search?name_startsWith=${URLEncoder.encode(place, "UTF-8")}&maxRows=10&username=YOUR_GEONAMES_USERNAME"
        val client = RestClient.client
        val apiInterfaces = client!!.create(ApiInterfaces::class.java)
        // Retrofit delivers this callback on the main thread, so the adapter can be replaced
        // directly.
        apiInterfaces.getSuggestedPlaces(s).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    // The body can only be read once
                    val body = response.body()?.string().toString()
                    // forceList keeps "geoname" an array even when only one place comes back,
                    // which lets setAdapterForOrigin call getJSONArray in every case.
                    val x = XmlToJson.Builder(body).forceList("/geonames/geoname").build()
                    Log.d("logKey", body)
                    val json = x.toJson()

                    // Drops replies to older keystrokes: after "Lo" then "Lon", a late reply for
                    // "Lo" no longer matches the field and is ignored.
                    if (json != null && binding.etOrigin.text.toString() == place) {
                        setAdapterForOrigin(json)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.d("logKey", Unit.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }


    /**
     * Returns the reported total, not the number of names kept; the callers above ignore it.
     */
    fun setAdapterForOrigin(j: JSONObject): Int {
        // With a zero count, the previous suggestions and adapter stay in place. A missing
        // "geonames" throws JSONException, which the caller catches.
        if (j.getJSONObject("geonames").getInt("totalResultsCount") != 0) {
            val response1: JSONArray = j.getJSONObject("geonames").getJSONArray("geoname")

            // Rebuilt from scratch each time, with names compared exactly, so two places both
            // named "Paris" give one suggestion.
            placesForOrigin.clear()
            for (i in 0 until response1.length()) {
                val `object`: JSONObject = response1.getJSONObject(i)
                if (!placesForOrigin.contains(`object`.getString("name"))) {
                    placesForOrigin.add(`object`.getString("name"))
                }
            }
            placesArrayForOrigin = response1

            // A new adapter is attached on each reply instead of the old one being updated.
            val suggestionsAdapter =
                ArrayAdapter<String>(this, R.layout.custom_list_item, R.id.text_view_list_item, placesForOrigin)
            binding.etOrigin.setAdapter(suggestionsAdapter)
            suggestionsAdapter.notifyDataSetChanged()

        }
        return j.getJSONObject("geonames").getInt("totalResultsCount")
    }

    //For Destination
    private fun getSuggestedPlacesForDestination(place: String) {
        val s =
            "http://api.geonames.org/search?name_startsWith=${URLEncoder.encode(place, "UTF-8")}&maxRows=10&username=YOUR_GEONAMES_USERNAME"
        val client = RestClient.client
        val apiInterfaces = client!!.create(ApiInterfaces::class.java)
        apiInterfaces.getSuggestedPlaces(s).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    // The body can only be read once
                    val body = response.body()?.string().toString()
                    val x = XmlToJson.Builder(body).forceList("/geonames/geoname").build()
                    Log.d("logKey", body)
                    val json = x.toJson()

                    if (json != null && binding.etDestination.text.toString() == place) {
                        setAdapterForDestination(json)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.d("logKey", Unit.toString())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Mirrors setAdapterForOrigin for the destination field: a zero total keeps the previous list,
     * a missing "geonames" throws to the caller.
     */
    fun setAdapterForDestination(j: JSONObject): Int {
        if (j.getJSONObject("geonames").getInt("totalResultsCount") != 0) {
            val response1: JSONArray = j.getJSONObject("geonames").getJSONArray("geoname")

            placesForDestination.clear()
            for (i in 0 until response1.length()) {
                val `object`: JSONObject = response1.getJSONObject(i)
                if (!placesForDestination.contains(`object`.getString("name"))) {
                    placesForDestination.add(`object`.getString("name"))
                }
            }
            placesArrayForDestination = response1

            val suggestionsAdapter =
                ArrayAdapter<String>(this, R.layout.custom_list_item, R.id.text_view_list_item, placesForDestination)
            binding.etDestination.setAdapter(suggestionsAdapter)
            suggestionsAdapter.notifyDataSetChanged()

        }
        return j.getJSONObject("geonames").getInt("totalResultsCount")
    }

    /**
     * Blocking Geocoder lookup that takes only the first match; it runs on the main thread from
     * the delayed task in calculatedDistance.
     */
    private fun getCoordinates(address: String): LatLng? {
        val geocoder = Geocoder(this)
        // A null result, a geocoder error or an empty list (addresses[0]) all throw inside the
        // try, which yields null.
        return try {
            val addresses: List<Address> = geocoder.getFromLocationName(address, 1)!!
            Log.d("logKey", addresses[0].toString())
            LatLng(addresses[0].latitude, addresses[0].longitude)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only exactly empty text is rejected; a value of spaces goes on to the geocoder and fails
     * there as an invalid place.
     */
    private fun calculatedDistance(addressOrigin: String, addressDestination: String) {
        if (addressOrigin == "") {
            Toast.makeText(this, "Please enter Origin", Toast.LENGTH_SHORT).show()
            return
        }
        if (addressDestination == "") {
            Toast.makeText(this, "Please enter Destination", Toast.LENGTH_SHORT).show()
            return
        }
        binding.clProgressView.visibility = View.VISIBLE
        val activity = this
        // The no-argument Handler posts to the current (main) looper, so the blocking lookups
        // start one second after the progress view has been made visible.
        Handler().postDelayed(
            {
                // Both names are looked up before either result is checked, so a bad origin still
                // costs a destination lookup.
                val coordinatesOrigin: LatLng? = getCoordinates(addressOrigin)
                val coordinatesDestination: LatLng? = getCoordinates(addressDestination)
                if (coordinatesOrigin == null) {
                    Toast.makeText(this, "Please enter valid Origin", Toast.LENGTH_SHORT).show()
                    binding.clProgressView.visibility = View.GONE
                    return@postDelayed
                }
                if (coordinatesDestination == null) {
                    Toast.makeText(this, "Please enter valid Destination", Toast.LENGTH_SHORT).show()
                    binding.clProgressView.visibility = View.GONE
                    return@postDelayed
                }

                // Drawing waits for the map; if it is not ready yet, the distance text is still
                // shown without markers or a line.
                if (::mMap.isInitialized) {
                mMap.addMarker(MarkerOptions().apply {
                    position(coordinatesOrigin)
                    title(addressOrigin)
                })
                mMap.addMarker(MarkerOptions().apply {
                    position(coordinatesDestination)
                    title(addressDestination)
                })
                // Not set as geodesic, so it is drawn as a straight segment on the map rather than
                // along a great circle.
                val polylineOptions = PolylineOptions().add(coordinatesOrigin).add(coordinatesDestination)
                    .width(5f).color(Color.BLUE)
                mMap.addPolyline(polylineOptions)
                }

                // The result is treated as miles: it is shown as is with an "M" suffix or
                // multiplied by 1.609 for kilometres.
                val distanceInMiles = Misc.getDistance(
                    coordinatesOrigin.latitude,
                    coordinatesOrigin.longitude,
                    coordinatesDestination.latitude,
                    coordinatesDestination.longitude
                )
                Log.d("logKey", distanceInMiles.toString())

                binding.clProgressView.visibility = View.GONE

                // The input panel zooms out over 250 ms, and the nested post below waits the same
                // 250 ms before the result panel zooms in.
                Misc.zoomOutView(binding.clInputFields, this, 250)

                Handler().postDelayed(
                    {
                        isDistanceCalculated = true
                        binding.clOutput.visibility = View.VISIBLE
                        Misc.zoomInView(binding.clOutput, this, 250)
                        // The camera centres on the origin at zoom 5, not on the midpoint of the
                        // two places.
                        if (::mMap.isInitialized) mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinatesOrigin, 5.0f))
                    }, 250.toLong()
                )

                // Copies the text the fields hold at this moment into the result panel.
                binding.tvOriginResult.text = binding.etOrigin.text.toString()
                binding.tvDestinationResult.text = binding.etDestination.text.toString()

                // Example: a distance of 100.0 shows "160.90Km" with the km setting and "100.00M"
                // otherwise.
                if (Misc.isDistanceKm(activity)) {
                    binding.tvKMs.text = String.format("%.2f", (distanceInMiles * 1.609)) + "Km"
                } else {
                    binding.tvKMs.text = String.format("%.2f", distanceInMiles) + "M"
                }

            }, 1000.toLong()
        )

    }

    /**
     * The flag is cleared immediately while the panel swap completes 250 ms later; clearing the
     * map removes every marker and line so the next calculation starts blank.
     */
    override fun onBackPressed() {
        if (isDistanceCalculated) {
            Misc.zoomOutView(binding.clOutput, this, 250)
            Handler().postDelayed(
                {
                    binding.clInputFields.visibility = View.VISIBLE
                    Misc.zoomInView(binding.clInputFields, this, 250)
                }, 250.toLong()
            )
            isDistanceCalculated = false
            if (::mMap.isInitialized) mMap.clear()
        } else {
            finish()
        }

    }

    /**
     * Draws the arc of a circle through p1 and p2, where k is the bulge at the midpoint divided by
     * half the chord; k must be nonzero and the map must be ready, since mMap is read without a
     * check.
     */
    private fun showCurvedPolyline(p1: LatLng, p2: LatLng, k: Double) {
        //Calculate distance and heading between two points
        val d = SphericalUtil.computeDistanceBetween(p1, p2)
        val h = SphericalUtil.computeHeading(p1, p2)

        //Midpoint position
        val p = SphericalUtil.computeOffset(p1, d * 0.5, h)

        //Apply some mathematics to calculate position of the circle center
        val x = (1 - k * k) * d * 0.5 / (2 * k)
        val r = (1 + k * k) * d * 0.5 / (2 * k)
        val c = SphericalUtil.computeOffset(p, x, h + 90.0)

        //Polyline options
        val options = PolylineOptions()

        //Calculate heading between circle center and two points
        val h1 = SphericalUtil.computeHeading(c, p1)
        val h2 = SphericalUtil.computeHeading(c, p2)

        //Calculate positions of points on circle border and add them to polyline options
        val numpoints = 100
        val step = (h2 - h1) / numpoints
        for (i in 0 until numpoints) {
            val pi = SphericalUtil.computeOffset(c, r, h1 + i * step)
            options.add(pi)
        }

        // Each short segment between the computed points is drawn as a geodesic, at twice the
        // width of the straight line drawn in calculatedDistance.
        mMap.addPolyline(options.width(10f).color(Color.BLUE)
            .geodesic(true))
    }


}
