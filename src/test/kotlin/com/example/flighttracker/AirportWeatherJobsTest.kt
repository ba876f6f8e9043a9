package com.example.flighttracker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import com.example.flighttracker.fragments.NearbyAirportsFragment
import com.example.flighttracker.fragments.SearchFragment
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.models.Airport
import com.example.flighttracker.models.WeatherClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.RestClient
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Jobs J14, J15, J17, J22, J23, J31 (issue 9). Geocoder answers come from HostGeocoder (host input). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class AirportWeatherJobsTest {
    private val degrees = Regex("-?\\d+℃")

    @Before fun setUp() = Steps.before()
    @After fun tearDown() = Steps.after()

    /** J14: with a fix in central London the Airports tab lists the five London airports (< 100 km) only; a row opens the airport. */
    @Test fun airportsNearMe_within100Km_rowOpensAirport() {
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        Steps.postFix(51.5074, -0.1278)
        val rv = Steps.nearbyTab<NearbyAirportsFragment>(dash).binding.rvNearByAirports
        val london = setOf("London Heathrow", "London Gatwick", "London City", "London Stansted", "London Luton")
        assertTrue(TestSupport.waitFor { Steps.rows(rv).map { Steps.text(it, R.id.tvAirlineName) }.toSet() == london })
        Steps.rows(rv)[0].requireViewById<View>(R.id.clItemAirline).performClick()
        val airport = Gson().fromJson(Steps.awaitStart(ViewAirportActivity::class.java).getStringExtra("data"), Airport::class.java)
        assertTrue(airport.nameAirport in london)
    }

    /** J15: the airport list searches by name; the airport page shows the airport and its area's weather; the weather card opens WeatherActivity. */
    @Test fun airportPage_showsAirportAndWeather_cardOpensWeather() {
        val page = TestSupport.follow(Steps.airportFromList("Heathrow")) as ViewAirportActivity
        val b = page.binding
        assertEquals("London Heathrow", b.tvAirportName.text.toString())
        assertEquals("England", b.tvCity.text.toString())
        assertTrue(TestSupport.waitFor { b.clWeather.visibility == View.VISIBLE })
        assertTrue(b.tvMainTemperature.text.matches(degrees))
        assertEquals(12, b.rvHourlyWeather.adapter!!.itemCount)
        // The distance line (Misc.getDistance, km by Misc.isDistanceKm) is written in onMapReady, which never runs here.

        b.clWeather.performClick()
        val weather = Steps.awaitStart(WeatherActivity::class.java)
        assertEquals("England", weather.getStringExtra("key"))
        val hourly = Gson().fromJson(weather.getStringExtra("data"), WeatherClass::class.java).hourly
        assertEquals(48, hourly.size)
        // The weather is the airport's own, not that of its coordinates cut to whole degrees.
        val units = if (Misc.isTempC(TestSupport.app)) "metric" else "imperial"
        val url = "https://api.openweathermap.org/data/3.0/onecall?lat=51.47&lon=-0.4543&units=$units&appid=key"
        val exact = RestClient.client.create(ApiInterfaces::class.java).getWeatherOneCallApi(url).execute().body()!!
            .hourly.associate { it.dt to it.temp }
        assertTrue(hourly.count { it.dt in exact } > 40 && hourly.filter { it.dt in exact }.all { it.temp == exact[it.dt] })
    }

    /** J17: the search tab's card loads the fix's weather, also after an earlier dashboard closed; WeatherActivity shows it all; a GeoNames suggestion picked loads that city. */
    @Test fun weather_cardForFix_screenShowsAll_citySuggestionLoadsCity() {
        // A first dashboard that got no fix is closed: the fix must not reach its detached search tab.
        Robolectric.buildActivity(FragmentDashboardActivity::class.java).setup().pause().stop().destroy()
        val dash = TestSupport.launch(FragmentDashboardActivity::class.java)
        val card = Steps.fragment<SearchFragment>(dash).binding
        Steps.postFix(51.5074, -0.1278)
        assertTrue(TestSupport.waitFor { card.clWeather.visibility == View.VISIBLE })
        assertEquals("England", card.tvCity.text.toString())
        card.clWeather.performClick()

        val screen = TestSupport.follow(Steps.awaitStart(WeatherActivity::class.java)) as WeatherActivity
        val b = screen.binding
        assertTrue(b.tvMainTemperature.text.matches(degrees) && b.tvWeatherDescription.text.isNotEmpty())
        assertTrue(b.tvHumidity.text.matches(Regex("\\d+%")) && b.tvClouds.text.matches(Regex("\\d+%")))
        assertTrue(b.tvDewPoint.text.matches(Regex("\\d+km")))
        assertEquals(12, b.rvHourlyWeather.adapter!!.itemCount)
        assertEquals(8, b.rvDailyWeather.adapter!!.itemCount)

        assertTrue(TestSupport.waitFor { b.tvCity.adapter != null }) // suggestions for the card's own label
        b.tvCity.setText("Pari")
        assertTrue(TestSupport.waitFor { b.tvCity.adapter?.count ?: 0 > 0 && b.tvCity.adapter.getItem(0) == "Paris" })
        b.tvCity.setText("Paris")
        b.tvCity.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals(View.VISIBLE, b.llShimmerHourlyWeather.visibility)
        assertTrue(TestSupport.waitFor { b.llShimmerHourlyWeather.visibility == View.INVISIBLE && b.rvHourlyWeather.visibility == View.VISIBLE })
        assertFalse(screen.isFinishing)

        HostGeocoder.places.clear() // a fix with no address, as at sea, still gets its weather
        card.btnRefreshWeather.performClick()
        assertTrue(TestSupport.waitFor { card.clWeather.visibility == View.VISIBLE })
        assertEquals("", card.tvCity.text.toString())
    }

    /** J22: both fields get GeoNames suggestions; Calculate geocodes the two places and shows the distance in km. */
    @Test fun airDistance_suggestsBothFields_calculatesKm() {
        val cm = TestSupport.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)

        val screen = TestSupport.launch(AirDistanceActivity::class.java)
        val b = screen.binding
        b.etOrigin.setText("Lond")
        assertTrue(TestSupport.waitFor { b.etOrigin.adapter?.count ?: 0 > 0 && b.etOrigin.adapter.getItem(0) == "London" })
        b.etDestination.setText("Pari")
        assertTrue(TestSupport.waitFor { b.etDestination.adapter?.count ?: 0 > 0 && b.etDestination.adapter.getItem(0) == "Paris" })
        b.etOrigin.setText("London")
        b.etDestination.setText("Paris")
        b.btnCalculate.performClick()
        assertEquals(View.VISIBLE, b.clProgressView.visibility)

        TestSupport.advance(1300)
        assertTrue(b.tvKMs.text.matches(Regex("34\\d\\.\\d\\dKm")))
        assertEquals(View.VISIBLE, b.clOutput.visibility)
    }

    /** J23: the altitude screen opens and waits for a fix (fused location starts from onMapReady, absent here). */
    @Test fun altitude_opensAndWaitsForFix() {
        val screen = TestSupport.launch(AltitudeActivity::class.java)
        TestSupport.advance(2500)
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, screen.binding.clProgressView.visibility)
    }

    /** J31: Allow asks for the location permission; granted with GPS off → enable-location screen → settings; GPS on → dashboard. */
    @Test fun locationPermission_thenGpsSettings_thenDashboard() {
        Steps.gps(false)
        val ask = TestSupport.launch(LocationPermissionActivity::class.java)
        ask.binding.btnAllow.performClick()
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())

        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val enable = Robolectric.buildActivity(EnableLocationActivity::class.java, Steps.awaitStart(EnableLocationActivity::class.java)).setup()
        assertFalse(enable.get().isFinishing)
        enable.get().binding.btnAllow.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(TestSupport.app).nextStartedActivity.action)

        Steps.gps(true)
        enable.pause().resume()
        Steps.awaitStart(FragmentDashboardActivity::class.java)
        assertTrue(enable.get().isFinishing)
    }
}
