/*
 * Serves the three flight-search tabs to a pager. The title array fixes the count at three.
 * getItem maps each position to a new fragment, and getPageTitle reads the same array, so tab
 * order and titles must be edited together.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.fragments.AirlinesFragment
import com.example.flighttracker.fragments.RoutesFragment
import com.example.flighttracker.fragments.SearchByFlightNoFragment

class SearchFlightFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private val tabTitles = arrayOf("Flight #", "Route", "Airline")

    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchByFlightNoFragment()
            }
            1 -> {
                RoutesFragment()
            }
            else -> {
                AirlinesFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Indexes the array directly, so a position outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        return tabTitles[position]
    }

}
