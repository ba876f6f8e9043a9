/*
 * Feeds a three-page onboarding pager, each page a new OnBoardingScreenFragment given its own
 * position index. The page count is the length of tabTitles, whose entries are empty strings, so
 * the pages show no titles.
 */
package com.example.flighttracker.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.fragments.OnBoardingScreenFragment

class OnBoardingScreenFragmentAdapter(val context: Context,fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val tabTitles = arrayOf("", "", "")
    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        // All three branches make the same call; only the position argument differs between them.
        return when (position) {
            0 -> {
                OnBoardingScreenFragment(position)
            }
            1 -> {
                OnBoardingScreenFragment(position)
            }
            else -> {
                OnBoardingScreenFragment(position)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
