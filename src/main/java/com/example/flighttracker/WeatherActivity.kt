/*
 * Shows current, hourly and daily weather for a city typed or picked in an autocomplete box. Each
 * edit of the box sends a prefix search to a place-name service over Retrofit. The XML reply is
 * parsed into unique names, stored in the shared places list and offered as dropdown suggestions.
 * Submitting from the keyboard or picking a suggestion geocodes the box's text to coordinates and
 * asks MiscWeather for a forecast, which populateWeatherData writes into the views. A JSON
 * WeatherClass passed in the intent is shown at once, without a network call.
 */
package com.example.flighttracker

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.example.flighttracker.adapters.DailyWeatherAdapter
import com.example.flighttracker.adapters.FamousCitiesAdapter
import com.example.flighttracker.adapters.HourlyWeatherAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.databinding.ActivityWeatherBinding
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.interfaces.WeatherInterface
import com.example.flighttracker.models.Hourly
import com.example.flighttracker.models.WeatherClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscWeather
import com.example.flighttracker.objects.RestClient
import com.google.gson.Gson
import com.rw.keyboardlistener.KeyboardUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.ResponseBody
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class WeatherActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; every listener and callback below reads it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWeatherBinding
    lateinit var adapter: FamousCitiesAdapter
    lateinit var objLoadingAdDialog: LoadingAdDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)

        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        World.init(this);
        // Because && binds tighter than ||, the Enter check is one key-down-and-Enter term; a
        // matching IME action short-circuits before event is read.
        binding.tvCity.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // A one-letter entry such as "A" is consumed without a search; returning true
                // still marks the action as handled.
                if (binding.tvCity.text.toString().length < 2) {
                    return@OnEditorActionListener true
                }
                KeyboardUtils.forceCloseKeyboard(binding.tvCity);
                // The suggestion list is emptied and the dropdown closed so stale names do not
                // reopen over the results.
                places.clear()
                binding.tvCity.dismissDropDown()

                getLatLng(binding.tvCity.text.toString())

                return@OnEditorActionListener true
            }
            false
        })

        binding.tvCity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the setText in onCreate, so each keystroke starts
                // a request; replies for outdated text are dropped in onResponse.
                getSuggestedPlaces(binding.tvCity.text.toString())
            }
        })

        // A chosen suggestion has already replaced the box's text, so geocoding that text uses the
        // picked name.
        binding.tvCity.setOnItemClickListener { adapterView, view, i, l ->
            KeyboardUtils.forceCloseKeyboard(binding.tvCity);
            getLatLng(binding.tvCity.text.toString())
        }

        // The watcher is already attached, so this initial text also triggers a suggestion
        // request.
        binding.tvCity.setText(getIntent().getStringExtra("key"))

        // Gson returns null for a null string, so without a "data" extra nothing is filled until
        // the user searches.
        val objWeather: WeatherClass? =
            Gson().fromJson(getIntent().getStringExtra("data"), WeatherClass::class.java)

        objWeather?.let { populateWeatherData(it) }
    }


    /**
     * Filled by getSuggestedPlaces and cleared on submit; the ArrayAdapter built in setAdapter
     * wraps this same list, so clearing it also empties the dropdown's data.
     */
    private val places = ArrayList<String>()

    /**
     * Asks the geocoder for up to five matches of the box's text and uses only the first.
     */
    private fun getLatLng(name: String) {
        val geocoder = Geocoder(this)
        // A geocoder error or no result counts as no match.
        val list: List<Address> = try {
            geocoder.getFromLocationName(binding.tvCity.text.toString(), 5)
        } catch (e: IOException) {
            null
        } ?: emptyList()

        // An empty result, from no match or an IOException, shows the invalid-city toast instead
        // of requesting weather.
        if (!list.isEmpty()) {
            val lat = list[0].latitude
            val lng = list[0].longitude
            requestWeather(lat, lng)
        } else {
            Toast.makeText(
                this,
                getString(R.string.please_enter_a_valid_city_name),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shimmer placeholders cover both lists while the request runs; INVISIBLE keeps the lists'
     * space in the layout. On failure the lists reappear holding whatever data they had before.
     */
    private fun requestWeather(lat: Double, lng: Double) {
        binding.llShimmerDailyWeather.visibility = View.VISIBLE
        binding.llShimmerHourlyWeather.visibility = View.VISIBLE
        binding.rvDailyWeather.visibility = View.INVISIBLE
        binding.rvHourlyWeather.visibility = View.INVISIBLE
        MiscWeather.getWeather(this, lat, lng, object : WeatherInterface {
            override fun onSuccess(objWeather: WeatherClass) {
                binding.llShimmerDailyWeather.visibility = View.INVISIBLE
                binding.llShimmerHourlyWeather.visibility = View.INVISIBLE
                binding.rvDailyWeather.visibility = View.VISIBLE
                binding.rvHourlyWeather.visibility = View.VISIBLE
                populateWeatherData(objWeather)
            }

            override fun onFailure() {
                binding.llShimmerDailyWeather.visibility = View.INVISIBLE
                binding.llShimmerHourlyWeather.visibility = View.INVISIBLE
                binding.rvDailyWeather.visibility = View.VISIBLE
                binding.rvHourlyWeather.visibility = View.VISIBLE
            }
        })
    }


    private fun getSuggestedPlaces(place: String) {
        val policy = ThreadPolicy.Builder()
            .permitAll()
            .build()
        StrictMode.setThreadPolicy(policy)

        // Throws NullPointerException if RestClient has no client.
        val client: Retrofit = RestClient.client!!
        val service: ApiInterfaces = client.create(ApiInterfaces::class.java)
        // The prefix is URL-encoded, so "New York" is sent as "New+York"; up to 100 rows are
        // requested.
        val call: Call<ResponseBody> =
            service.getSuggestedPlaces("http://api.geonames.org/search?name_startsWith=" + URLEncoder.encode(place, "UTF-8") + "&maxRows=100&username=YOUR_GEONAMES_USERNAME")
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>,
            ) {
                // A reply for an earlier prefix leaves the suggestions alone.
                if (binding.tvCity.text.toString() != place) {
                    response.body()?.close()
                    return
                }
                // The body can only be read once, so the same string is logged and parsed. An error
                // reply has none and leaves the suggestions as they are.
                val xmlStr = response.body()?.string() ?: return

                Log.d("logKey", xmlStr)

                val xmlStream: InputStream =
                    ByteArrayInputStream(xmlStr.toByteArray(charset("UTF-8")))
                val dbFactory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                val dBuilder: DocumentBuilder = dbFactory.newDocumentBuilder()
                val mDoc: Document = dBuilder.parse(xmlStream)
                val geonames: NodeList = mDoc.getElementsByTagName("geoname")
                // The list is rebuilt from scratch for each accepted reply.
                places.clear()
                for (i in 0 until geonames.length) {
                    if (geonames.item(0).getNodeType() == Node.ELEMENT_NODE) {
                        val element: Element = geonames.item(i) as Element

                        // Names are kept once in first-seen order, so two "Springfield" entries
                        // give one suggestion.
                        if (!places.contains(getNodeValue("name", element))) {
                            getNodeValue("name", element)?.let { places.add(it) }

                            getNodeValue("name", element)?.let { Log.d("logKey", it) }
                        }
                    }
                }

                // Replies arrive on the main thread, so the adapter is replaced directly.
                setAdapter(places)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("logKey", "onFailure: Cities")
                t.printStackTrace()
            }
        })
    }

    /**
     * Finds the first descendant with the tag and returns its first text child, so
     * <name>Paris</name> gives "Paris". A missing tag, an empty element or no text child gives "".
     * The result is nullable because the DOM may return a null node value.
     */
    private fun getNodeValue(tag: String, element: Element): String? {
        val node = element.getElementsByTagName(tag).item(0)
        if (null != node) {
            if (!node.hasChildNodes()) return ""

            var child: Node? = node.firstChild
            while (child != null) {
                if (child.nodeType == Node.TEXT_NODE) {
                    return child.nodeValue
                }
                child = child.nextSibling
            }
        }
        return ""
    }

    /**
     * A new adapter is built on each call over the given list; the return value is the number of
     * suggestions.
     */
    fun setAdapter(arr: ArrayList<String>): Int {
        val arrayAdapter =
            ArrayAdapter(this, R.layout.custom_list_item, R.id.text_view_list_item, arr);
        binding.tvCity.setAdapter(arrayAdapter)
        arrayAdapter.notifyDataSetChanged()

        return arr.size
    }


    private fun populateWeatherData(objWeather: WeatherClass) {

        // The unit suffix follows the user's setting; the temperature is truncated, so 21.8
        // becomes "21" plus the suffix.
        val degree: String = if (Misc.isTempC(this))
            this.getString(R.string._00_u2103)
        else
            this.getString(R.string.u2109)

        binding.tvMainTemperature.text = objWeather.current.temp.toInt().toString() + degree
        // Only the first condition entry is used, here and for the icon.
        binding.tvWeatherDescription.text = objWeather.current.weather[0].description

        // The date is the device's current date, not a time from the forecast.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        binding.tvDate.text = sdf.format(calendar.time);

        binding.tvHumidity.text =
            objWeather.current.humidity.toString() + "%"
        // Visibility is divided by 1000 and shown with a km suffix.
        binding.tvDewPoint.text =
            (objWeather.current.visibility / 1000).toString() + "km"
        binding.tvClouds.text =
            objWeather.current.clouds.toString() + "%"


        // The condition's icon code is placed into the image URL, and Glide loads the result into
        // the status image.
        Glide.with(this)
            .load("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/weather_icons%2F" + objWeather.current.weather[0].icon + ".png?alt=media&token=YOUR_STORAGE_TOKEN")
            .into(binding.imgWeatherStatus);

        binding.rvHourlyWeather.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // i counts entries already added; after the twelfth add it becomes 12, which exceeds 11
        // and stops the loop. A shorter hourly list is copied whole.
        var hourly = ArrayList<Hourly>()
        var i = 0
        // Only the first 12 hours are shown
        for (obj in objWeather.hourly) {
            hourly.add(obj)
            if (++i > 11)
                break
        }
        binding.rvHourlyWeather.adapter = HourlyWeatherAdapter(this, hourly)

        binding.rvDailyWeather.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The daily list is passed whole, without trimming.
        binding.rvDailyWeather.adapter = DailyWeatherAdapter(this, objWeather.daily)
    }

}
