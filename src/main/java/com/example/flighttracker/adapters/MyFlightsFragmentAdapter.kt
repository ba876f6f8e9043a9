/*
 * Supplies a two-tab pager in which each tab is a new FavouriteFlightsFragment or
 * HistoryFlightsFragment. The tab count and the labels are both read from tabTitles, so the two
 * stay in step.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.fragments.FavouriteFlightsFragment
import com.example.flighttracker.fragments.HistoryFlightsFragment

class MyFlightsFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val tabTitles = arrayOf("Favourite", "History")
    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Position 0 gives favourites; any other position, which here can only be 1, gives history.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            FavouriteFlightsFragment()
        } else {
            HistoryFlightsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
