/*
 * Backs a three-page pager whose pages are AirportByNameFragment, AirportsByCountryFragment and
 * AllAirportsMapFragment, in that order, titled from tabTitles.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.flighttracker.fragments.AirportByNameFragment
import com.example.flighttracker.fragments.AirportsByCountryFragment
import com.example.flighttracker.fragments.AllAirportsMapFragment

class AirportsMapsFragmentAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * The page count and the titles both come from this array, so adding a tab means adding an
     * entry here and a branch in getItem.
     */
    private val tabTitles = arrayOf<String>("By Name","By Country","All")


    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Builds a new fragment on each call; any position outside 0 to 2 falls back to
     * AllAirportsMapFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                AirportByNameFragment()
            }
            1 -> {
                AirportsByCountryFragment()
            }
            2 -> {
                AllAirportsMapFragment()
            }
            else -> {
                AllAirportsMapFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position];
    }
}
