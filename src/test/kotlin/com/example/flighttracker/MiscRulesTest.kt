package com.example.flighttracker

import android.content.Context
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules in Misc / MiscFlight that the jobs rest on (issue 4, Tests). */
@RunWith(RobolectricTestRunner::class)
class MiscRulesTest {
    private val ctx: Context get() = TestSupport.app

    @After fun tearDown() {
        TestSupport.awaitSeeded()
        TestSupport.resetDatabase()
    }

    /** The API's ISO times (as the timetable sends them) and the text "null" that a missing field becomes. */
    @Test fun timeFormatting_apiStringsAndNull() {
        assertEquals("17 Dec 2026", Misc.convertISOTimeToDate("2026-12-17T08:20:00.000"))
        assertEquals("08:20 AM", Misc.convertISOTimeToTime("2026-12-17T08:20:00.000"))
        assertEquals("06:30 PM", Misc.convert24HourTo12HourTime("2026-12-17T18:30:00.000"))
        assertEquals("-", Misc.convertISOTimeToDate("null"))
        assertEquals("-", Misc.convertISOTimeToTime("null"))
        // FlightDetailsActivity's chain for an absent estimatedTime
        assertEquals("-", Misc.getIfStringNull(Misc.convert24HourTo12HourTime(Misc.getIfStringNull("null"))))
        assertEquals("-", Misc.getIfStringNull(" "))
        assertEquals("T5", Misc.getIfStringNull("T5"))
    }

    /** Conversion uses the saved rates (USD base): amount × rate[to] / rate[from]; none saved → "0"; a day old → fetch again. */
    @Test fun currency_convertsFromSavedRates_refreshesAfterOneDay() {
        assertEquals("0", Misc.convertCurrency(ctx, 90))
        assertTrue(Misc.isSavedObjOneDayOld(ctx))

        Misc.saveCurrencyObject(ctx, """{"result":"success","base_code":"USD","conversion_rates":{"USD":1,"EUR":0.9,"GBP":0.8}}""")
        Misc.setLastSavedTime(ctx)
        Misc.setCurrencyFrom(ctx, "EUR")
        Misc.setCurrencyTo(ctx, "GBP")
        assertEquals("80.00", Misc.convertCurrency(ctx, 90))
        assertFalse(Misc.isSavedObjOneDayOld(ctx))

        val prefs = ctx.getSharedPreferences("MiscPrefs", Context.MODE_PRIVATE)
        prefs.edit().putLong("lastSavedTime", System.currentTimeMillis() - 23 * 3600_000L).commit()
        assertFalse(Misc.isSavedObjOneDayOld(ctx))
        prefs.edit().putLong("lastSavedTime", System.currentTimeMillis() - 25 * 3600_000L).commit()
        assertTrue(Misc.isSavedObjOneDayOld(ctx))
    }

    /** Flags written under one name and read under another share their key. */
    @Test fun flagPairs_shareOneKey() {
        assertTrue(Misc.isFirstTimeForOnBoarding(ctx))
        Misc.setFirstTimeForOnBoardingScreen(ctx, false)
        assertFalse(Misc.isFirstTimeForOnBoarding(ctx))

        assertTrue(Misc.isFirstTimeRouteCoachMark(ctx))
        Misc.setFirstTimeRouteCoachMark(ctx, false)
        assertFalse(Misc.isFirstTimeRouteCoachMark(ctx))

        Misc.setDefaultDashboard(ctx, "map")
        assertEquals("map", Misc.getDefaultDashboard(ctx))
    }

    /** Distance in miles (callers ×1.609 for km): London–Paris is about 213 miles. */
    @Test fun distance_isInMiles() {
        val miles = Misc.getDistance(51.5074, -0.1278, 48.8566, 2.3522)
        assertTrue("$miles", miles in 210.0..216.0)
        assertEquals(0.0, Misc.getDistance(10.0, 10.0, 10.0, 10.0), 1e-9)
    }

    /** getFlights: an array → onResponse; {"error":…} (nothing found) or an unreachable host → onFailed. */
    @Test fun getFlights_arrayErrorObjectAndFailure() {
        val base = "https://aviation-edge.com/v2/public/timetable?key=${Misc.aviationEdgeApiKey}"
        assertEquals("BA117", fetch("$base&flight_iata=BA117")?.get(0)?.asJsonObject?.getAsJsonObject("flight")?.get("iataNumber")?.asString)
        assertEquals(null, fetch("$base&flight_iata=ZZ9999"))
        assertEquals(null, fetch("https://no-such-host.invalid/v2/public/timetable"))
    }

    /** The array onResponse got, or null after onFailed. */
    private fun fetch(url: String): JsonArray? {
        var done = false
        var result: JsonArray? = null
        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) { result = objJsonArray; done = true }
            override fun onFailed() { done = true }
        })
        assertTrue(TestSupport.waitFor { done })
        return result
    }
}
