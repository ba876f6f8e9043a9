/*
 * Provides a three-page tab pager. getItem creates the fragment for each page, getCount sizes the
 * pager from the title array, and getTabView builds a custom tab showing the title and grey icon
 * at the same index. The title and icon arrays are indexed in parallel, so they must keep matching
 * order and length.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.R
import com.example.flighttracker.fragments.AirlinesFragment
import com.example.flighttracker.fragments.AirportsFragment
import com.example.flighttracker.fragments.SearchFlightsFragment

class MainFragmentAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
    private val tabTitles = arrayOf("Flights", "Airlines", "Airports" )
    private val imageResId = intArrayOf(R.drawable.ic_air_plane,
        R.drawable.ic_airline_grey,
        R.drawable.ic_airport_grey)

    private val selectedImageResId = intArrayOf(R.drawable.ic_air_plane_red,
        R.drawable.ic_airline_red,
        R.drawable.ic_airport_red)

    fun getTabView(activity: Activity, position: Int): View {
        // Inflated with a null parent, so the view has no layout params until the caller places it
        // in a tab.
        val view  = LayoutInflater.from(activity).inflate(R.layout.main_custom_tab_layout, null)
        (view.findViewById<View>(R.id.tabLabel) as TextView).text = tabTitles[position]
        (view.findViewById<View>(R.id.imageView) as ImageView).setImageResource(imageResId[position])
        return view
    }

    override fun getCount(): Int {
        // Adding a page needs an icon entry and a getItem branch too.
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                 SearchFlightsFragment()
            }
            1 -> {
                 AirlinesFragment()
            }
            else -> {
                 // Any position other than 0 or 1, including 2, yields this fragment.
                 AirportsFragment()
            }
        }
    }
}
