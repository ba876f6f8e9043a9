/*
 * Shows current, hourly and daily weather for a place taken from the device's last location, a
 * typed city name or a picked suggestion. onCreateView wires the city field: each edit fetches
 * GeoNames suggestions, whose XML reply is turned into JSON and passed to setAdapterForOrigin to
 * fill the dropdown. Pressing search or enter geocodes the typed text, and picking a suggestion
 * geocodes the chosen name. Every path ends in getWeather, which shows shimmer placeholders and
 * hands the coordinates to MiscWeather.getWeather, whose callback fills the views or hides the
 * placeholders. places is shared between suggestion replies, which refill it, and the search
 * action, which empties it.
 */
package com.example.flighttracker.fragments

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.blongho.country_data.World
import com.example.flighttracker.R
import com.example.flighttracker.adapters.DailyWeatherAdapter
import com.example.flighttracker.adapters.FamousCitiesAdapter
import com.example.flighttracker.adapters.HourlyWeatherAdapter
import com.example.flighttracker.databinding.FragmentWeatherBinding
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.interfaces.WeatherInterface
import com.example.flighttracker.models.WeatherClass
import com.example.flighttracker.objects.MiscWeather
import com.example.flighttracker.objects.MiscWeather.lastLocation
import com.example.flighttracker.objects.RestClient
import com.rw.keyboardlistener.KeyboardUtils

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherFragment : Fragment() {
    lateinit var binding: FragmentWeatherBinding
    lateinit var adapter: FamousCitiesAdapter

    /**
     * Distinct suggestion names backing the dropdown; refilled by setAdapterForOrigin and emptied
     * when a search is submitted.
     */
    private val places = ArrayList<String>()
    /**
     * Raw geoname entries from the latest reply with a nonzero result count.
     */
    private var placesArray = JSONArray()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every listener and callback below reads binding, so none of them may run before this
        // assignment.
        binding = FragmentWeatherBinding.inflate(layoutInflater, container, false)

        World.init(requireActivity())

        // Runs 500 ms after the view is created, so lastLocation is read then rather than now.
        // When it is still null, a fixed city name is used instead, unless the fragment has left.
        Handler().postDelayed({
            if (lastLocation.value != null) {
                try {
                    // Reverse geocoding asks for one result; the field then shows its admin area
                    // (a state or province level name), while the weather is fetched by the raw
                    // coordinates.
                    val gcd = Geocoder(requireContext(), Locale.getDefault())
                    val addresses = gcd.getFromLocation(
                        lastLocation.value?.latitude!!,
                        lastLocation.value?.longitude!!, 1
                    )!!
                    // setText also fires the text watcher below, so a suggestion request follows
                    // this.
                    binding.tvCity.setText(addresses[0].adminArea)
                    getWeather(
                        "",
                        lastLocation.value?.latitude,
                        lastLocation.value?.longitude
                    )
                } catch (e: Exception) {
                    // Any failure in the lookup above lands here, including an empty result list
                    // where addresses[0] throws; the toast is shown only while an activity is
                    // still attached.
                    e.printStackTrace()
                    if (activity != null) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.some_error_occurred_in_weather_please_try_again_later),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            } else if (isAdded) {
                getWeather("New York")
            }
        }, 500)
        // Returns true to consume search, done or enter; any other action is passed on.
        binding.tvCity.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                KeyboardUtils.forceCloseKeyboard(binding.tvCity)
                // The dropdown adapter was built on this same list, so clearing it also empties
                // the visible suggestions.
                places.clear()
                binding.tvCity.dismissDropDown()
                val coder = Geocoder(requireActivity())
                // Up to five matches are requested, but only the first one is used. A geocoder
                // error or no result counts as no match.
                val addresses: List<Address> = try {
                    coder.getFromLocationName(binding.tvCity.text.toString(), 5)
                } catch (e: IOException) {
                    null
                } ?: emptyList()
                // Passing an empty city name with coordinates makes getWeather skip its own
                // geocoding.
                if (addresses.isNotEmpty()) {
                    getWeather(
                        "",
                        addresses[0].latitude,
                        addresses[0].longitude
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please, enter a valid city name.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                true
            } else {
                false
            }
        }
        binding.tvCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including programmatic ones and an emptied field.
                getSuggestedPlaces(binding.tvCity.text.toString())
            }

        })

        // By the time this fires the field already holds the picked name, so that name is geocoded
        // again rather than reusing the stored geoname entry.
        binding.tvCity.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                getWeather(binding.tvCity.text.toString())
                KeyboardUtils.forceCloseKeyboard(binding.tvCity)
            }

        return binding.root
    }


    /**
     * Builds a full GeoNames search URL for names starting with the URL-encoded prefix, capped at
     * ten rows; for example "San Jo" is sent as "San+Jo".
     */
    private fun getSuggestedPlaces(place: String) {
        val api =
            "http://api.geonames.org/search?name_startsWith=" + URLEncoder.encode(place, "UTF-8") +
                    "&maxRows=10&username=YOUR_GEONAMES_USERNAME"
        RestClient.client.create(ApiInterfaces::class.java)
            .getSuggestedPlaces(api)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // A missing body becomes the text "null" here rather than an exception.
                        val xml: String = response.body()?.string().toString()
                        val xmlToJson = XmlToJson.Builder(xml).build()
                        val jsonString = xmlToJson.toJson()
                        // The reply is used only while attached and while the field still holds
                        // the text it was requested for, so slow replies for older prefixes are
                        // dropped.
                        if (jsonString != null && isAdded && binding.tvCity.text.toString() == place) {
                            setAdapterForOrigin(jsonString)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.d("logKey", Unit.toString())
                    }
                }

                // A network failure only prints the error; earlier suggestions stay in place.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                }

            })
    }

    /**
     * Reads geonames.totalResultsCount and, when it is nonzero, rebuilds places from each
     * geoname's name, skipping repeats, so two entries named "Springfield" give one row; a fresh
     * ArrayAdapter over places is then set on the field. The count is returned, and zero leaves
     * the dropdown untouched.
     */
    @Throws(JSONException::class)
    fun setAdapterForOrigin(j: JSONObject): Int {

        if (j.getJSONObject("geonames").getInt("totalResultsCount") != 0) {
            val objGeoNames = j.getJSONObject("geonames")
            val array = objGeoNames.getJSONArray("geoname")
            places.clear()
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                if (!places.contains(obj.getString("name"))) {
                    places.add(obj.getString("name"))
                }
            }
            placesArray = array
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.custom_list_item,
                    R.id.text_view_list_item,
                    places
                )
            binding.tvCity.setAdapter(adapter)

            adapter.notifyDataSetChanged()
        }
        return j.getJSONObject("geonames").getInt("totalResultsCount")
    }


    /**
     * Given coordinates win; otherwise cityName is geocoded to one match. For example,
     * getWeather("", 40.7, -74.0) skips geocoding, while getWeather("New York") uses the geocoded
     * point.
     */
    private fun getWeather(cityName: String, lat: Double? = null, lng: Double? = null) {
        showShimmer()
        // An IOException or no match leaves address null.
        val address = if (cityName.isEmpty()) null
        else try {
            Geocoder(requireContext()).getFromLocationName(cityName, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        // The latitude expression is evaluated first, so when neither lat nor a geocoded latitude
        // exists the shimmer is hidden and the method returns before any request. Callers here
        // pass both coordinates or neither, so lng is null only when address supplied the
        // latitude.
        MiscWeather.getWeather(requireContext(), lat ?: address?.latitude ?: return hideShimmer(),
            lng ?: address!!.longitude, object : WeatherInterface {
                override fun onSuccess(objWeather: WeatherClass) {
                    // The reply can arrive after the fragment has left; returning here keeps
                    // requireActivity and the views from being touched.
                    if (!isAdded) return
                    hideShimmer()
                    // toInt truncates toward zero: 21.8 shows "21" and -3.7 shows "-3".
                    binding.tvMainTemperature.text = objWeather.current.temp.toInt().toString()
                    binding.tvWeatherDescription.text = objWeather.current.weather[0].description
                    binding.rvHourlyWeather.adapter = HourlyWeatherAdapter(requireActivity(), objWeather.hourly)
                    binding.rvDailyWeather.adapter = DailyWeatherAdapter(requireActivity(), objWeather.daily)
                }

                override fun onFailure() {
                    hideShimmer()
                }
            })
    }

    /**
     * hideShimmer and showShimmer toggle the same four views in opposite directions; every
     * getWeather path hides the placeholders again, except a success that arrives after detaching.
     */
    fun hideShimmer() {
        binding.llShimmerWeekly.visibility = View.GONE
        binding.llShimmerHourlyWeather.visibility = View.GONE
        binding.rvDailyWeather.visibility = View.VISIBLE
        binding.rvHourlyWeather.visibility = View.VISIBLE
    }

    fun showShimmer() {
        binding.llShimmerWeekly.visibility = View.VISIBLE
        binding.llShimmerHourlyWeather.visibility = View.VISIBLE
        binding.rvDailyWeather.visibility = View.GONE
        binding.rvHourlyWeather.visibility = View.GONE
    }
}
