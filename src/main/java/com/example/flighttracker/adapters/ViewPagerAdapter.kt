/*
 * Backs a ViewPager2 with a caller-built list of fragments. Pages are added through addFragment
 * before the pager is used, and createFragment hands back those stored instances.
 */
package com.example.flighttracker.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order of addFragment calls sets the page order, and the list size is the page count.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Reports every id except 0 as present. By default FragmentStateAdapter ids equal positions,
     * so only the first page's id is checked with super.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId != 0L || super.containsItem(itemId)
    }
}
