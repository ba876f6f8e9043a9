/*
 * Supplies a two-tab pager for an airport's flights. Position 0 shows arrivals and every other
 * position shows departures. getCount follows the array size, but the titles shown come from
 * literals in getPageTitle.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.fragments.ViewAirportFlightsArrivalFragment
import com.example.flighttracker.fragments.ViewAirportFlightsDepartureFragment

class ViewAirportsFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private val tabTitles = arrayOf("Arrivals", "Departures")

    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ViewAirportFlightsArrivalFragment()
        } else {
            ViewAirportFlightsDepartureFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // These literals, not tabTitles, become the tab labels. The first is padded with spaces,
        // and the second reads "Departure" while the array holds "Departures".
        return if (position == 0) {
            "   Arrivals    "
        } else {
            "Departure"
        }
    }

}
