/*
 * Feeds a three-page pager of ProScreenFragment, each page given a different drawable resource.
 * Positions 0 and 1 pick the first two images, and any other position picks the third. The count
 * comes from tabTitles, whose empty strings give the pages no titles.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.R
import com.example.flighttracker.fragments.ProScreenFragment

class ProScreenFragmentAdaptor(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val tabTitles = arrayOf("", "", "")
    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                ProScreenFragment(R.drawable.img_pro_fragment_one)
            }
            1 -> {
                ProScreenFragment(R.drawable.img_pro_fragment_two)
            }
            else -> {
                ProScreenFragment(R.drawable.img_pro_fragment_three)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
