package com.example.flighttracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.fragments.AirlinesFragment
import com.example.flighttracker.fragments.FavouriteFlightsFragment
import com.example.flighttracker.fragments.HistoryFlightsFragment
import com.example.flighttracker.fragments.NearByFragment
import com.example.flighttracker.fragments.NearbyFlightsFragment
import com.example.flighttracker.fragments.RoutesFragment
import com.example.flighttracker.fragments.SearchByFlightNoFragment
import com.example.flighttracker.fragments.SearchFragment
import com.example.flighttracker.fragments.ViewAirportFlightsArrivalFragment
import com.example.flighttracker.fragments.ViewAirportFlightsDepartureFragment
import com.example.flighttracker.fragments.ViewFlightsOnMapFragment
import com.example.flighttracker.models.Airline
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.models.flight.nearby.NearbyFlight
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscWeather
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs J7–J13, J16, J25 (issue 8), against the local API server and the seed data. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class FlightJobsTest {
    private val timeRe = Regex("\\d{2}:\\d{2} [AP]M")
    private val dateRe = Regex("\\d{2} \\w{3} \\d{4}")

    @Before fun setUp() = Steps.before()
    @After fun tearDown() = Steps.after()

    /** J8 (b): the map tab's search box looks the number up in the timetable. */
    @Test fun findFlight_mapTabSearchBox_opensFlight() {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        dash.binding.bottomNavigationView.selectedItemId = R.id.map
        val map = Steps.fragment<ViewFlightsOnMapFragment>(dash)
        map.binding.etFlightNumber.setText("EK1")
        map.binding.btnSearch.performClick()

        val intent = Steps.awaitStart(ViewFlightActivity::class.java)
        assertEquals("flights", intent.getStringExtra("type"))
        assertEquals("EK1", Gson().fromJson(intent.getStringExtra("data"), FlightClass::class.java).flight?.iataNumber)
    }

    /** J8 (c) rules: under 3 characters nothing is requested; a number the API doesn't know ({"error":…}) → "Flight not found.". */
    @Test fun findFlight_shortOrUnknownNumber_sendsNothingOrSaysNotFound() {
        val main = TestSupport.launch(MainActivity::class.java, "data" to "flights")
        val tab = Steps.fragment<SearchByFlightNoFragment>(main).requireView()
        val number = tab.requireViewById<EditText>(R.id.etFlightNumber)

        number.setText("BA")
        tab.requireViewById<View>(R.id.btnSearchFlight).performClick()
        assertEquals("Please enter a valid flight number.", number.error?.toString())
        assertEquals(0, Steps.apiCalls())

        number.setText("ZZ9999")
        tab.requireViewById<View>(R.id.btnSearchFlight).performClick()
        assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Flight not found." })
        assertEquals(1, Steps.apiCalls())
        assertNull(Steps.startedTo(ViewFlightActivity::class.java))
    }

    /** J8 (a), J9: the search tab's "Flight #" opens the live flight (App.checkApiCallLimit counts the request); both kinds of flight page fill the sheet from the API, and the flight is kept in history once. */
    @Test fun viewFlight_nearbyAndTimetable_fillSheet_savedOnce() {
        val intent = Steps.searchTab("BA 117")
        assertEquals("nearby", intent.getStringExtra("type"))
        assertEquals("BA117", Gson().fromJson(intent.getStringExtra("data"), NearbyFlight::class.java).flight?.iataNumber)
        assertEquals(1, Steps.apiCalls())
        val view = TestSupport.follow(intent) as ViewFlightActivity
        val sheet = view.binding.bottomSheet
        assertTrue(TestSupport.waitFor { sheet.tvFlightNo.text.toString() == "BA117" })
        assertEquals("British Airways", sheet.tvAirlineName.text.toString())
        assertEquals("LHR", sheet.tvDepartureCode.text.toString())
        assertEquals("JFK", sheet.tvArrivalCode.text.toString())
        assertTrue(sheet.tvDepartureDate.text.matches(dateRe) && sheet.tvArrivalDate.text.matches(dateRe))
        assertTrue(sheet.tvDepartureTime.text.matches(timeRe) && sheet.tvArrivalTime.text.matches(timeRe))
        assertTrue(sheet.tvTerminalDeparture.text.matches(Regex("[1-3]")) && sheet.tvGateArrival.text.matches(Regex("[A-F]\\d+")))
        assertTrue(TestSupport.waitFor { TestSupport.count("flight_class_for_history") == 1 })

        Steps.openFlight("BA117")
        TestSupport.advance(1500)
        assertEquals(1, TestSupport.count("flight_class_for_history"))

        val unnumbered = TestSupport.launch(ViewFlightActivity::class.java, "type" to "flights", "data" to "{}")
        assertEquals("Private Flight", unnumbered.binding.bottomSheet.tvFlightNo.text.toString())
    }

    /** J10: Details shows scheduled and estimated times, the airports and the airline from the seed data. */
    @Test fun flightDetails_showsTimesAirportsAirline() {
        val view = Steps.openFlight("BA117")
        view.binding.bottomSheet.btnDetails.performClick()
        val details = TestSupport.follow(Steps.awaitStart(FlightDetailsActivity::class.java)) as FlightDetailsActivity
        val b = details.binding
        assertTrue(TestSupport.waitFor { b.tvAirlineNameDetails.text.toString() == "British Airways" })
        assertTrue(b.tvDepartureScheduleTimeDetails.text.matches(timeRe) && b.tvArrivalEstimatedTimeDetails.text.matches(timeRe))
        assertEquals("08:20 AM", b.tvDepartureScheduleTimeDetails.text.toString()) // routes.json: BA117 LHR 08:20
        assertTrue(TestSupport.waitFor { b.tvDepartureCityDetails.text.toString() in setOf("London", "London Heathrow") })
        assertEquals("JFK" to "KJFK", b.tvArrivalIATADetails.text.toString() to b.tvArrivalICAODetails.text.toString())
        assertEquals("BA" to "BAW", b.tvAAirlineIATADetails.text.toString() to b.tvAirlineICAOCodeDetails.text.toString())
    }

    /** J11: the search tab's Route lists only LHR→JFK flights, a row opens the flight; MainActivity's Route tab sends the same pair. */
    @Test fun flightsOnRoute_listOnlyThatRoute_rowOpensFlight() {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        val search = Steps.fragment<SearchFragment>(dash)
        search.binding.tabLayoutMain.getTabAt(1)!!.select()
        Steps.pickAirport(search.binding.etDeparture, "LHR")
        Steps.pickAirport(search.binding.etArrival, "JFK")
        search.binding.btnSearchFlight.performClick()

        val route = TestSupport.follow(Steps.awaitStart(ViewRouteFlightsActivity::class.java)) as ViewRouteFlightsActivity
        val rv = route.binding.recyclerViewAirportFlightArrival
        assertTrue(TestSupport.waitFor { Steps.rows(rv).isNotEmpty() })
        val rows = Steps.rows(rv)
        assertTrue(rows.all { Steps.text(it, R.id.tvDeparture) == "LHR" && Steps.text(it, R.id.tvArrival) == "JFK" })
        assertTrue(rows.map { Steps.text(it, R.id.tvFlightNo) }.containsAll(listOf("BA117", "VS3")))
        rows[0].requireViewById<View>(R.id.cl).performClick()
        assertEquals("flights", Steps.awaitStart(ViewFlightActivity::class.java).getStringExtra("type"))

        val main = TestSupport.launch(MainActivity::class.java, "data" to "routes")
        val routes = Steps.fragment<RoutesFragment>(main).binding!!
        Steps.pickAirport(routes.etDeparture, "LHR")
        Steps.pickAirport(routes.etArrival, "JFK")
        routes.etDeparture.setText("LH") // editing a picked airport drops it
        routes.btnSearchFlight.performClick()
        assertEquals("Please enter a valid Origin.", routes.etDeparture.error?.toString())
        assertNull(Steps.startedTo(ViewRouteFlightsActivity::class.java))
        Steps.pickAirport(routes.etDeparture, "LHR")
        routes.btnSearchFlight.performClick()
        val sent = Steps.awaitStart(ViewRouteFlightsActivity::class.java)
        assertEquals("LHR", Gson().fromJson(sent.getStringExtra("data"), Airport::class.java).codeIataAirport)
        assertEquals("JFK", Gson().fromJson(sent.getStringExtra("type"), Airport::class.java).codeIataAirport)
    }

    /** J12: the airline list filters by name and opens the airline's flights; the Airline tab autocompletes to the same screen. */
    @Test fun airlines_listFiltersAndOpensAirlineFlights() {
        val list = TestSupport.launch(AirlinesListActivity::class.java)
        val rv = list.binding.rvAirlines
        assertTrue(TestSupport.waitFor { Steps.rows(rv).size == 26 })
        list.binding.simpleSearchViewAirlines.setQuery("Emir", false)
        assertTrue(TestSupport.waitFor { Steps.rows(rv).map { Steps.text(it, R.id.tvAirlineName) } == listOf("Emirates") })
        Steps.rows(rv)[0].requireViewById<View>(R.id.clItemAirline).performClick()

        val airline = TestSupport.follow(Steps.awaitStart(ViewAirlineActivity::class.java)) as ViewAirlineActivity
        assertEquals("Flights of Emirates", airline.binding.tvAirlineName.text.toString())
        val flights = airline.binding.recyclerViewAirportFlightArrival
        assertTrue(TestSupport.waitFor { Steps.rows(flights).isNotEmpty() })
        assertTrue(Steps.rows(flights).all { Steps.text(it, R.id.tvFlightNo).startsWith("EK") })

        val main = TestSupport.launch(MainActivity::class.java, "data" to "airlines")
        val tab = Steps.fragment<AirlinesFragment>(main)
        val field = tab.binding.etAirline
        assertTrue(TestSupport.waitFor { field.adapter != null })
        field.setText("Luft")
        assertTrue(TestSupport.waitFor { field.adapter.count == 1 && (field.adapter.getItem(0) as Airline).nameAirline == "Lufthansa" })
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        tab.binding.btnSearchFlight.performClick()
        val sent = Steps.awaitStart(ViewAirlineActivity::class.java)
        assertEquals("LH", Gson().fromJson(sent.getStringExtra("data"), Airline::class.java).codeIataAirline)
    }

    /** J13: with a fix at Heathrow the nearBy tab's Flights list is filled from the API; a row opens the flight. */
    @Test fun flightsNearMe_listedForFix_rowOpensFlight() {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        Steps.postFix(51.47, -0.4543)
        val nearby = Steps.nearbyTab<NearbyFlightsFragment>(dash)
        assertTrue(Steps.find(dash.supportFragmentManager, SearchFragment::class.java)!!.isHidden) // the new tab alone shows
        val rv = nearby.binding.rvNearbyFlights
        assertTrue(TestSupport.waitFor { Steps.rows(rv).isNotEmpty() })
        assertTrue(Steps.rows(rv).all { Steps.text(it, R.id.tvFlightNo).isNotEmpty() && Steps.text(it, R.id.tvDeparture).isNotEmpty() })
        Steps.rows(rv)[0].requireViewById<View>(R.id.cl).performClick()
        assertEquals("nearby", Steps.awaitStart(ViewFlightActivity::class.java).getStringExtra("type"))
    }

    /** J13 failure path: no flight within reach of the fix, so the API answers {"error":…} and the list says so. */
    @Test fun flightsNearMe_noneInReach_showsNoFlights() {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        Steps.postFix(-60.0, -140.0)
        val nearby = Steps.nearbyTab<NearbyFlightsFragment>(dash)
        assertTrue(TestSupport.waitFor { nearby.binding.tvNoFlightsFound.visibility == View.VISIBLE })
        assertEquals(View.GONE, nearby.binding.llShimmer.visibility)
    }

    /** J16: airport page → "Track flights": Arrivals lists flights landing at LHR, Departure those leaving it. */
    @Test fun airportBoard_arrivalsAndDepartures() {
        val airport = TestSupport.follow(Steps.airportFromList("Heathrow")) as ViewAirportActivity
        TestSupport.advance(600)
        airport.binding.btnTrackFlights.performClick()
        val board = TestSupport.follow(Steps.awaitStart(ViewFlightsAirportActivity::class.java)) as ViewFlightsAirportActivity

        val arrivals = Steps.fragment<ViewAirportFlightsArrivalFragment>(board).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerViewAirportFlightArrival)
        assertTrue(TestSupport.waitFor { Steps.rows(arrivals).isNotEmpty() })
        assertTrue(Steps.rows(arrivals).all { Steps.text(it, R.id.tvArrival) == "LHR" })

        board.binding.tabLayoutMain.getTabAt(1)!!.select()
        val departures = Steps.fragment<ViewAirportFlightsDepartureFragment>(board).requireView()
            .requireViewById<RecyclerView>(R.id.recyclerViewAirportFlightDeparture)
        assertTrue(TestSupport.waitFor { Steps.rows(departures).isNotEmpty() })
        assertTrue(Steps.rows(departures).all { Steps.text(it, R.id.tvDeparture) == "LHR" })
    }

    /** J25: My Flights shows history (a flight found by number, reopened with its airline and times) and favourites (none: no screen adds one); clear-all empties only the selected tab. */
    @Test fun myFlights_showsHistoryAndFavourites_clearEmptiesSelectedTab() {
        val page = Robolectric.buildActivity(ViewFlightActivity::class.java, Steps.searchTab("BA117")).setup()
        assertTrue(TestSupport.waitFor { TestSupport.count("flight_class_for_history") == 1 })
        page.pause().stop().destroy() // the user leaves the flight page

        val grid = TestSupport.launch(AllFeaturesDashboardActivity::class.java)
        Steps.rows(grid.binding.rv).first { Steps.text(it, R.id.tvTitle) == "My Flights" }.performClick()
        val my = TestSupport.follow(Steps.awaitStart(MyFlightsListActivity::class.java)) as MyFlightsListActivity
        val history = Steps.fragment<HistoryFlightsFragment>(my).binding!!.rv
        assertTrue(TestSupport.waitFor { Steps.rows(history).map { Steps.text(it, R.id.tvFlightNo) } == listOf("BA117") })
        Steps.rows(history)[0].requireViewById<View>(R.id.cl).performClick()
        val again = Robolectric.buildActivity(ViewFlightActivity::class.java, Steps.awaitStart(ViewFlightActivity::class.java)).setup()
        val sheet = again.get().binding.bottomSheet
        assertEquals("British Airways", sheet.tvAirlineName.text.toString())
        assertTrue(sheet.tvDepartureTime.text.matches(timeRe) && sheet.tvArrivalTime.text.matches(timeRe))
        again.pause().stop().destroy()

        // No screen adds a favourite (ViewFlightActivity.initBtnFavClickListener is empty): the tab says so.
        my.binding.tabLayoutMyFlights.getTabAt(0)!!.select()
        val favourites = Steps.fragment<FavouriteFlightsFragment>(my).binding!!
        assertTrue(TestSupport.waitFor { favourites.tvNoFlightsFound.visibility == View.VISIBLE })
        assertTrue(Steps.rows(favourites.rv).isEmpty())

        // Clear-all on the favourites tab keeps the history; on the history tab it empties it.
        my.binding.topBar.btnSetting.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnYes).performClick()
        assertEquals(1, TestSupport.count("flight_class_for_history"))
        my.binding.tabLayoutMyFlights.getTabAt(1)!!.select()
        my.binding.topBar.btnSetting.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnYes).performClick()
        assertTrue(TestSupport.waitFor { Steps.rows(history).isEmpty() })
        assertEquals(0, TestSupport.count("flight_class_for_history"))
    }

    /** J7: the map tab loads the en-route flights for the markers (drawing needs onMapReady, absent here); "my location" with GPS off asks to enable it. */
    @Test fun liveMap_loadsEnRouteFlights_myLocationAsksForGps() {
        Misc.setDefaultDashboard(TestSupport.app, "map")
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        val map = Steps.fragment<ViewFlightsOnMapFragment>(dash)
        assertTrue(TestSupport.waitFor { map.list.size > 0 && map.binding.animLoading.visibility == View.GONE })
        assertTrue(map.list.toList().all { it.status == "en-route" })

        Steps.gps(false)
        map.binding.btnMyLocation.performClick()
        Steps.awaitStart(EnableLocationActivity::class.java)
    }
}

/** The host's geocoder (a system service, absent under Robolectric): the places it knows are the test's host input. */
@Implements(Geocoder::class)
class HostGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            .take(minOf(1, maxResults))

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.featureName.equals(locationName.trim(), ignoreCase = true) }.take(maxResults)

    companion object {
        val places = mutableListOf<Address>()
        fun place(name: String, area: String, lat: Double, lng: Double) = Address(Locale.US).apply {
            featureName = name; locality = name; adminArea = area; latitude = lat; longitude = lng
        }
    }
}

/** Steps a user takes and small readers shared by the job tests. */
internal object Steps {
    /** Seed data loaded, no fix and no leftover observers on the app-wide fix, the host's known places. */
    fun before() {
        clearFix()
        HostGeocoder.places.clear()
        HostGeocoder.places += listOf(
            HostGeocoder.place("London", "England", 51.5074, -0.1278),
            HostGeocoder.place("Paris", "Ile-de-France", 48.8566, 2.3522),
            HostGeocoder.place("Dubai", "Dubai", 25.2048, 55.2708),
        )
        TestSupport.awaitSeeded()
    }

    fun after() {
        clearFix()
        TestSupport.resetDatabase()
    }

    /**
     * MiscWeather.lastLocation outlives each test's activities, and earlier tests' screens stay
     * started with their observers, so they would answer a later fix: drop them all.
     */
    private fun clearFix() {
        val fix = MiscWeather.lastLocation
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(fix) as Iterable<Map.Entry<Observer<in Location>, Any>>).map { it.key }.forEach { fix.removeObserver(it) }
        fix.value = null
    }

    /** A fix, posted as FragmentDashboardActivity's location callback does. */
    fun postFix(lat: Double, lng: Double) {
        MiscWeather.lastLocation.value = Location("fused").apply { latitude = lat; longitude = lng }
    }

    fun gps(on: Boolean) {
        val lm = shadowOf(TestSupport.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /** The shown fragment of type [T] anywhere under [host] (pager pages and tabs included). */
    inline fun <reified T : Fragment> fragment(host: FragmentActivity): T {
        var found: Fragment? = null
        check(TestSupport.waitFor { found = find(host.supportFragmentManager, T::class.java); found?.view != null }) {
            "${T::class.simpleName} not shown"
        }
        return found as T
    }

    fun find(fm: FragmentManager, cls: Class<out Fragment>): Fragment? =
        fm.fragments.firstOrNull { cls.isInstance(it) } ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, cls) }

    /** The dashboard's nearBy tab, then its page [T]. */
    inline fun <reified T : Fragment> nearbyTab(dash: FragmentDashboardActivity): T {
        dash.binding.bottomNavigationView.selectedItemId = R.id.nearBy
        fragment<NearByFragment>(dash)
        return fragment(dash)
    }

    /** Pops started intents until one for [cls]; null if none. */
    fun startedTo(cls: Class<out Activity>): Intent? {
        while (true) {
            val next = shadowOf(TestSupport.app).nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    fun awaitStart(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        check(TestSupport.waitFor { intent = startedTo(cls); intent != null }) { "${cls.simpleName} not started" }
        return intent!!
    }

    /** Lays the list out large enough for every row (either orientation) and returns the rows. */
    fun rows(rv: RecyclerView): List<View> {
        val big = View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY)
        rv.measure(big, big)
        rv.layout(0, 0, 40000, 40000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun text(row: View, id: Int): String = row.requireViewById<TextView>(id).text.toString()

    /** Types an airport code and picks the suggestion, as a tap on the drop-down row does. */
    fun pickAirport(field: AutoCompleteTextView, code: String) {
        check(TestSupport.waitFor { field.adapter != null })
        field.setText(code)
        check(TestSupport.waitFor { field.adapter.count > 0 && (field.adapter.getItem(0) as Airport).codeIataAirport == code }) { "no $code" }
        field.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    /** The search tab's "Flight #": the intent it starts for [number]. */
    fun searchTab(number: String): Intent {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        val search = fragment<SearchFragment>(dash)
        search.binding.etFlightNumber.setText(number)
        search.binding.btnSearchFlight.performClick()
        return awaitStart(ViewFlightActivity::class.java)
    }

    /** MainActivity's "Flight #" tab → the flight page it opens. */
    fun openFlight(number: String): ViewFlightActivity {
        val main = TestSupport.launch(MainActivity::class.java, "data" to "flights")
        val tab = fragment<SearchByFlightNoFragment>(main).requireView()
        tab.requireViewById<EditText>(R.id.etFlightNumber).setText(number)
        tab.requireViewById<View>(R.id.btnSearchFlight).performClick()
        return TestSupport.follow(awaitStart(ViewFlightActivity::class.java)) as ViewFlightActivity
    }

    /** The airport list searched for [query]; its first row's intent. */
    fun airportFromList(query: String): Intent {
        val list = TestSupport.launch(ViewAirportsListActivity::class.java)
        check(TestSupport.waitFor { rows(list.binding.rvAirlines).isNotEmpty() })
        list.binding.simpleSearchViewAirports.setQuery(query, false)
        check(TestSupport.waitFor { rows(list.binding.rvAirlines).size == 1 })
        rows(list.binding.rvAirlines)[0].requireViewById<View>(R.id.clItemAirline).performClick()
        return awaitStart(ViewAirportActivity::class.java)
    }

    fun apiCalls() = TestSupport.app.getSharedPreferences("apiCallCount", Context.MODE_PRIVATE).getInt("apiCallCount", 0)
}
