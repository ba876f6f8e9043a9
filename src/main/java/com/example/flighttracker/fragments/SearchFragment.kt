/*
 * Drives a search screen with two tabs, one for looking up a single flight by its number and one
 * for picking an origin and destination airport, plus a weather card and shortcuts to other
 * screens. A flight number goes through getFlight, which builds a query, hands it to MiscFlight
 * and opens ViewFlightActivity with the first result. In the route tab the user picks from
 * autocomplete lists, which fill two LiveData fields; their observers set the search button tint
 * and show or hide the swap icon, and search passes both airports to ViewRouteFlightsActivity.
 * Weather starts from the first non-null location in MiscWeather.lastLocation, then requestWeather
 * and populateWeatherData fill the card. Network callbacks check isAdded before touching views.
 */
package com.example.flighttracker.fragments

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.example.flighttracker.AirlinesListActivity
import com.example.flighttracker.CoachMarkActivity
import com.example.flighttracker.R
import com.example.flighttracker.SettingsActivity
import com.example.flighttracker.ViewAirportsListActivity
import com.example.flighttracker.ViewFlightActivity
import com.example.flighttracker.ViewRouteFlightsActivity
import com.example.flighttracker.WeatherActivity
import com.example.flighttracker.adapters.AirportArrayAdapter
import com.example.flighttracker.adapters.HourlyWeatherAdapter
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.ads.App
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.CustomTabLayoutBinding
import com.example.flighttracker.databinding.FragmentSearchBinding
import com.example.flighttracker.interfaces.WeatherInterface
import com.example.flighttracker.models.Airline
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.Hourly
import com.example.flighttracker.models.WeatherClass
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.example.flighttracker.objects.MiscWeather
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.rw.keyboardlistener.KeyboardUtils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class SearchFragment : Fragment() {
    /**
     * The departure airport picked from the dropdown. Null means nothing was picked or the field's
     * text has changed since, and the search click rejects the route tab on null.
     */
    private val objDepartureAirport = MutableLiveData<Airport>()
    /**
     * The arrival airport, cleared and set by the same rules as the departure field.
     */
    private val objArrivalAirport = MutableLiveData<Airport>()
    /**
     * Tab titles indexed by tab position; getCustomTabView reads them by index, so both titles
     * must be added before the custom views are built.
     */
    private val arrTabTitles = arrayListOf<String>()

    /**
     * When non-null, getFlight searches by the digits of the number plus this airline's IATA code
     * instead of the full flight code.
     */
    private var objAirline: Airline? = null
    lateinit var airportViewModel: AirportViewModel
    lateinit var binding: FragmentSearchBinding

    /**
     * The last weather result that loaded; the weather card only opens WeatherActivity once this
     * is set.
     */
    private var mObjWeather: WeatherClass? = null
    /**
     * Makes sure only the first non-null location starts a weather request by itself; later
     * requests come from the refresh button.
     */
    private var isWeatherRequestSent = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(layoutInflater, container, false)
        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]

        // An empty listener still makes the loading overlay clickable, so taps are consumed while
        // it shows and do not reach the views beneath.
        binding.animLoading.setOnClickListener { }

        Ads.loadAndShowNativeAd(
            requireActivity(),
            remoteKey = Ads.adsData.nativeDashboard,
            frameLayout = binding.nativeAdFrameLayout
        )

        // Tabs are built before initRoutes, and both need the binding inflated above.
        initTabLayout()
        initRoutes()

        binding.clAirport.setOnClickListener { startActivity(Intent(requireActivity(), ViewAirportsListActivity::class.java)) }
        binding.clAirline.setOnClickListener { startActivity(Intent(requireActivity(), AirlinesListActivity::class.java)) }
        binding.btnSettings.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }

        // One button serves both tabs, and the selected tab position picks which search runs.
        binding.btnSearchFlight.setOnClickListener {
            if (binding.tabLayoutMain.selectedTabPosition == 0) {
                // Three characters is the minimum, the same threshold the text watcher and
                // manageSearchButtonColor use for the tint, so a greyed button matches a rejected
                // click.
                if (binding.etFlightNumber.text.toString().length < 3) {
                    binding.tiFlightNumber.error = getString(R.string.please_enter_a_valid_flight_number)
                } else {
                    binding.animLoading.visibility = View.VISIBLE
                    getFlight()
                    KeyboardUtils.forceCloseKeyboard(binding.etFlightNumber)
                    binding.etFlightNumber.clearFocus()
                }
            } else {
                // Each field is checked on its own and the first missing one stops the click, so
                // only one error shows at a time.
                if (objDepartureAirport.value == null) {
                    binding.etDeparture.error = "Please enter a valid Origin."
                    return@setOnClickListener
                }
                if (objArrivalAirport.value == null) {
                    binding.etArrival.error = "Please enter a valid Destination."
                    return@setOnClickListener
                }

                KeyboardUtils.forceCloseKeyboard(binding.etArrival)
                val intent = Intent(
                    requireContext(), ViewRouteFlightsActivity::class.java
                )
                // Both airports go across as Gson JSON; the arrival airport is under the "type"
                // key, which ViewRouteFlightsActivity must read the same way.
                intent.putExtra("data", Gson().toJson(objDepartureAirport.value))
                intent.putExtra("type", Gson().toJson(objArrivalAirport.value))

                // The route panel is the shared element, so the next screen's view must use the
                // "animRoute" transition name for the animation to match.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    Pair.create(binding.clSearchByRoute, "animRoute")
                )
                startActivity(intent, options.toBundle())
            }
        }

        binding.etFlightNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit clears the earlier validation error and sets the tint from the current
            // length, e.g. "BA1" is three characters and turns the accent color.
            override fun afterTextChanged(s: Editable?) {

                binding.tiFlightNumber.error = null
                if (binding.etFlightNumber.text.toString().length < 3) {
                    binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(), R.color.btn_disable_color
                    )
                } else {
                    binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(), R.color.accent_light
                    )
                }
            }
        })

        binding.clWeather.setOnClickListener {
            // Taps before a weather result arrives, or after only failures, do nothing.
            if (mObjWeather != null) {
                val intent = Intent(requireContext(), WeatherActivity::class.java)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    Pair.create(binding.clWeather, "animWeather")
                )
                intent.putExtra("data", Gson().toJson(mObjWeather))
                // The city label shown on the card goes along as is, so it is empty when geocoding
                // found nothing.
                intent.putExtra("key", binding.tvCity.text.toString())
                startActivity(intent, options.toBundle())
            }
        }

        // The observer is tied to the view lifecycle, and the flag stops later location updates
        // from repeating the request.
        MiscWeather.lastLocation.observe(viewLifecycleOwner) {
            if (it != null && !isWeatherRequestSent) {
                isWeatherRequestSent = true
                requestWeather()
            }
        }
        // Refresh skips the flag and always runs a new request, even while one is already in
        // flight.
        binding.btnRefreshWeather.setOnClickListener { requestWeather() }

        return binding.root
    }

    /**
     * Every path leaves exactly one of three states: the shimmer while loading, the weather panel
     * on success, or the no-weather panel on failure or when there is no location.
     */
    private fun requestWeather() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.clWeather.visibility = View.INVISIBLE
        binding.clNoWeather.visibility = View.INVISIBLE

        if (MiscWeather.lastLocation.value != null) {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // The region name is best effort: an IOException from the geocoder yields null
            // addresses, and the city label ends up empty while the weather request still goes
            // ahead.
            val addresses = try {
                geocoder.getFromLocation(
                    MiscWeather.lastLocation.value!!.latitude,
                    MiscWeather.lastLocation.value!!.longitude,
                    1
                )
            } catch (e: IOException) {
                null
            }
            // adminArea is the address's administrative area, so the label shows a region rather
            // than a town.
            val cityName = addresses?.firstOrNull()?.adminArea
            binding.tvCity.text = cityName


            MiscWeather.getWeather(requireContext(),
                MiscWeather.lastLocation.value!!.latitude,
                MiscWeather.lastLocation.value!!.longitude,
                object : WeatherInterface {
                    override fun onSuccess(objWeather: WeatherClass) {
                        // The callback can arrive after the fragment is detached, when
                        // requireContext and the views are no longer usable, so it returns early.
                        if (!isAdded) return
                        // Stored before the panel is shown so a tap on the card right away finds
                        // data to pass on.
                        mObjWeather = objWeather
                        Log.d("logKey", "Weather Successful")
                        binding.shimmerLayout.visibility = View.GONE
                        binding.clWeather.visibility = View.VISIBLE
                        populateWeatherData(objWeather)
                    }

                    override fun onFailure() {
                        if (!isAdded) return
                        Log.e("logKey", "Weather Fail")
                        // The shimmer goes INVISIBLE rather than GONE here, so it still takes up
                        // layout space behind the no-weather panel.
                        binding.shimmerLayout.visibility = View.INVISIBLE
                        binding.clNoWeather.visibility = View.VISIBLE
                    }
                })
        } else {
            binding.clWeather.visibility = View.INVISIBLE
            binding.clNoWeather.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.INVISIBLE
        }
    }

    private fun populateWeatherData(objWeather: WeatherClass) {
        // Only the unit label follows the setting; the temperature number is shown as received.
        val getTemp = Misc.isTempC(requireContext())
        val unit = if (getTemp) {
            getString(R.string._00_u2103)
        } else {
            getString(R.string.u2109)
        }
        // toInt truncates toward zero, so 23.8 shows as 23 and -0.6 shows as 0.
        binding.tvMainTemperature.text = "${objWeather.current.temp.toInt()}$unit"
        // Uses the first weather entry; the description and icon both come from index 0.
        binding.tvWeatherDescription.text = objWeather.current.weather[0].description

        // Without an explicit locale the pattern uses the device locale, giving something like
        // "Mon, 05 January" in English.
        val sdf = SimpleDateFormat("EEE, dd MMMM")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        binding.tvDate.text = sdf.format(calendar.time)
        // The icon code from the response is put into a storage object path, and Glide loads the
        // PNG into the status image.
        Glide.with(requireActivity()).load(
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/weather_icons%2F"
                    + objWeather.current.weather[0].icon
                    + ".png" + "?alt=media&token=YOUR_STORAGE_TOKEN"
        ).into(binding.imgWeatherStatus)

        binding.rvHourlyWeather.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        // Only the next 12 hours are shown
        val arrWeather: MutableList<Hourly> = ArrayList()
        // The item is added before the count check, so the loop stops after the twelfth entry: at
        // that point count is 12 and 12 > 11 breaks; a shorter list is taken whole.
        var count = 0
        for (obj in objWeather.hourly) {
            arrWeather.add(obj)
            count++
            if (count > 11) break
        }
        // A new adapter is set each time weather loads, replacing any earlier hourly list.
        binding.rvHourlyWeather.adapter = HourlyWeatherAdapter(requireActivity(), arrWeather)
    }

    private fun getFlight() {

        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard can only be hidden through the focused view's window token, so nothing is
        // done when no view has focus.
        if (requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Spaces are removed so "BA 123" is sent as "BA123".
        val strFlightIata = binding.etFlightNumber.text.toString().replace(" ", "")
        // When the call limit check returns true, no request is made; the loading overlay set
        // visible by the click stays up.
        if (App.checkApiCallLimit(requireContext())) {
            binding.animLoading.visibility = View.VISIBLE
            return
        }
        // Without a selected airline the whole code goes as flightIata; with one, only the digits
        // go as flightNum, e.g. "BA123" becomes "123", and the airline's IATA code is sent
        // separately.
        val url = if (objAirline == null) {
            "https://aviation-edge.com/v2/public/flights?key=" + Misc.aviationEdgeApiKey + "&flightIata=" + strFlightIata
        } else {
            "https://aviation-edge.com/v2/public/flights?key=" + Misc.aviationEdgeApiKey + "&flightNum=" + strFlightIata.replace("[^0-9]".toRegex(), "") + "&airlineIata=" + objAirline?.codeIataAirline
        }
        Log.d("logKey", strFlightIata)
        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                if (!isAdded) return
                try {
                    // Only the first flight in the response is used. An empty array throws on
                    // index 0 and a mismatched object fails in Gson; both land in the catch and
                    // show "Flight not found."
                    val obj = Gson().fromJson(objJsonArray[0].asJsonObject, NearbyFlight::class.java)
                    val intent = Intent(requireContext(), ViewFlightActivity::class.java)
                    intent.putExtra("data", Gson().toJson(obj))
                    // The "nearby" type tells ViewFlightActivity to read the data as a
                    // NearbyFlight.
                    intent.putExtra("type", "nearby")
                    startActivity(intent)
                    Log.d("logKey", obj.flight?.number.toString())
                    // The overlay is hidden after the next screen is started, so it covers the
                    // search form until the new screen appears.
                    binding.animLoading.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Flight not found.", Toast.LENGTH_LONG).show()
                    binding.animLoading.visibility = View.GONE
                }
            }

            override fun onFailed() {
                // A failed request and an empty result show the same message and both clear the
                // overlay.
                if (!isAdded) return
                Toast.makeText(requireContext(), "Flight not found.", Toast.LENGTH_LONG).show()
                binding.animLoading.visibility = View.GONE
            }

        })
    }

    /**
     * Builds the two tabs with custom label views, then adds the listener that styles them and
     * swaps the panels.
     */
    private fun initTabLayout() {
        arrTabTitles.add(requireContext().getString(R.string.flight_no))
        arrTabTitles.add(requireContext().getString(R.string.route))

        binding.tabLayoutMain.addTab(binding.tabLayoutMain.newTab().setText(arrTabTitles[0]))
        binding.tabLayoutMain.addTab(binding.tabLayoutMain.newTab().setText(arrTabTitles[1]))

        val tabCount = binding.tabLayoutMain.tabCount
        // Custom views are set after both tabs exist, so the labels come from arrTabTitles by the
        // same index as the tab position.
        for (i in 0 until tabCount) {
            val tab = binding.tabLayoutMain.getTabAt(i)
            tab?.customView = getCustomTabView(i)
        }

        binding.tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Highlights the label and bottom bar of the new tab, zooms between the flight-number
            // and route panels, and reapplies the button tint for that tab's own rule.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val tabLabel = customView?.findViewById<TextView>(R.id.tabLabel)
                tabLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.VISIBLE

                if (tab.position == 0) {
                    manageViewsAnimation(binding.clSearchByFlightNo, binding.clSearchByRoute)
                } else {
                    manageViewsAnimation(binding.clSearchByRoute, binding.clSearchByFlightNo)
                }
                manageSearchButtonColor(tab.position)

                // The route coach mark opens only while Misc.isFirstTimeRouteCoachMark returns
                // true.
                if(tab.position == 1) {
                    if(Misc.isFirstTimeRouteCoachMark(requireActivity())) {
                        startActivity(Intent(requireContext(), CoachMarkActivity::class.java).putExtra("data", "data"))
                    }
                }
            }

            // Greys the label and hides the bar; the space stays because INVISIBLE is used.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val tabLabel = customView?.findViewById<TextView>(R.id.tabLabel)
                tabLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7070))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.INVISIBLE
            }

            // Same styling as selection, but the panels and button are left as they are.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val tabLabel = customView?.findViewById<TextView>(R.id.tabLabel)
                tabLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.VISIBLE
            }
        })
        // Whether TabLayout reports this as a selection or a reselection, both handlers give the
        // first tab its highlighted label and bottom bar.
        binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(0))
    }

    private fun getCustomTabView(position: Int): View {
        // The local binding hides the fragment's binding field and only holds the tab's own
        // layout.
        val binding = CustomTabLayoutBinding.inflate(layoutInflater)
        binding.tabLabel.text = arrTabTitles[position]
        return binding.root
    }

    private fun initRoutes() {
        // The adapters and listeners are rebuilt each time the airport list emits, and each new
        // text watcher is added on top of the earlier ones.
        airportViewModel.readAllAirports.observe(viewLifecycleOwner) {
            val arrivalAdapter = AirportArrayAdapter(
                requireContext(),
                R.layout.array_adapter_airport_item, it
            )
            binding.etArrival.setAdapter(arrivalAdapter)
            // Each field gets its own adapter because each autocomplete field filters its
            // adapter's list as the user types.
            val departureAdapter = AirportArrayAdapter(
                requireContext(),
                R.layout.array_adapter_airport_item, it
            )
            binding.etDeparture.setAdapter(departureAdapter)

            // The dropdown writes the chosen text before it calls this listener, so the text
            // watcher's clearing runs first and the stored airport set here stays.
            binding.etDeparture.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    val selectedAirport = departureAdapter.getItem(position)
                    objDepartureAirport.value = selectedAirport
                    Log.d("logKey", selectedAirport!!.nameAirport.toString())
                    binding.etDeparture.requestFocus()
                }
            binding.etArrival.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    val selectedAirport = arrivalAdapter.getItem(position)
                    objArrivalAirport.value = selectedAirport
                    Log.d("logKey", selectedAirport!!.nameAirport.toString())
                    binding.etArrival.clearFocus()
                    KeyboardUtils.forceCloseKeyboard(binding.etArrival)
                }

            // Any typing in a field clears its stored airport, so text that no longer matches a
            // picked entry cannot be searched.
            binding.etArrival.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    objArrivalAirport.value = null
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            binding.etDeparture.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    objDepartureAirport.value = null
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        }
        // When both airports are set, the swap icon zooms in and the button turns the accent
        // color; otherwise the icon zooms out only if it was visible, and the button greys.
        objArrivalAirport.observe(viewLifecycleOwner) {
            if (it != null && objDepartureAirport.value != null) {
                Misc.zoomInView(binding.ivSwitch, requireActivity())
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.accent_light
                )
            } else {
                if (binding.ivSwitch.visibility == View.VISIBLE) {
                    Misc.zoomOutView(binding.ivSwitch, requireActivity())
                }
                binding.ivSwitch.visibility = View.INVISIBLE
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.btn_disable_color
                )
            }
        }
        // Mirrors the arrival observer, so a change to either field updates the icon and button.
        objDepartureAirport.observe(viewLifecycleOwner) {
            if (it != null && objArrivalAirport.value != null) {
                Misc.zoomInView(binding.ivSwitch, requireActivity())
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.accent_light
                )
            } else {
                if (binding.ivSwitch.visibility == View.VISIBLE) {
                    Misc.zoomOutView(binding.ivSwitch, requireActivity())
                }
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.btn_disable_color
                )
            }
        }

        // Swaps origin and destination
        binding.ivSwitch.setOnClickListener {
            // Both fields zoom out over 150 ms, the same delay as the swap below, so the text
            // changes while they are shrunk.
            Misc.zoomOutView(binding.etArrival, requireActivity(), 150, R.anim.zoom_out_less)
            Misc.zoomOutView(binding.etDeparture, requireActivity(), 150, R.anim.zoom_out_less)

            // Values are read before setText, because setText fires the text watchers that clear
            // both LiveData fields; the swapped airports are assigned after that so the clearing
            // does not stick.
            Handler(Looper.getMainLooper()).postDelayed({
                val departure = objArrivalAirport.value
                val destination = objDepartureAirport.value

                binding.etDeparture.setText(departure?.nameAirport.toString())
                binding.etArrival.setText(destination?.nameAirport.toString())

                // Setting both values again runs the observers, which turn the button and swap
                // icon back on.
                objArrivalAirport.value = destination
                objDepartureAirport.value = departure

                binding.etDeparture.clearFocus()
                binding.etArrival.clearFocus()

                KeyboardUtils.forceCloseKeyboard(binding.etArrival)

                Misc.zoomInView(binding.etArrival, requireActivity(), 150, R.anim.zoom_in_less)
                Misc.zoomInView(binding.etDeparture, requireActivity(), 150, R.anim.zoom_in_less)
            }, 150)

            // Turns the swap icon half a turn counter-clockwise about its center over 250 ms,
            // longer than the 150 ms swap.
            val rotateAnimation = RotateAnimation(
                0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 250
            rotateAnimation.interpolator = LinearInterpolator()

            binding.ivSwitch.startAnimation(rotateAnimation)
        }
    }

    /**
     * Uses the same rules as the search click: at least three characters in the flight tab, or
     * both airports set in the route tab.
     */
    private fun manageSearchButtonColor(position: Int) {
        if (position == 0) {
            if (binding.etFlightNumber.text.toString().length < 3) {
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.btn_disable_color
                )
            } else {
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.accent_light
                )
            }
        } else {
            if (objArrivalAirport.value != null && objDepartureAirport.value != null) {
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.accent_light
                )
            } else {
                binding.btnSearchFlight.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.btn_disable_color
                )
            }
        }
    }

    /**
     * The hidden panel zooms out first and the other zooms in after 240 ms, so the two animations
     * do not overlap on screen.
     */
    private fun manageViewsAnimation(viewToShow: View, viewToHide: View) {
        Misc.zoomOutView(viewToHide, requireActivity(), anim = R.anim.zoom_out_less)
        Handler(Looper.getMainLooper()).postDelayed({
            Misc.zoomInView(
                viewToShow,
                requireActivity(),
                anim = R.anim.zoom_in_less
            )
        }, 240)
    }


}
