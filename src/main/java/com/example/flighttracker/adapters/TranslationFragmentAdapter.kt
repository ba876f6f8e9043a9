/*
 * Supplies a two-tab pager for phrases and conversation. getCount comes from the title array.
 * getItem and getPageTitle branch only on position 0, and every other position gets the second
 * tab.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.flighttracker.fragments.ConversationFragment
import com.example.flighttracker.fragments.PhraseBookFragment

class TranslationFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private val tabTitles = arrayOf("Phrases", "Conversation")

    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            PhraseBookFragment()
        } else {
            ConversationFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are returned as literals, not from tabTitles, which here only sets the count of
        // two. The first title keeps its surrounding spaces.
        return if (position == 0) {
            "      Phrases      "
        } else {
            "Conversation"
        }
    }

}
