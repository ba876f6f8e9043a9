/*
 * Hosts a two-page nearby screen, Airports and Flights, in a ViewPager with a native ad above.
 * onCreateView fills NearbyFragmentAdapter, attaches it and then links the TabLayout to the pager.
 * setupWithViewPager builds the tabs from the adapter, so the custom tab views can only be set
 * after it runs. A selection listener recolours each custom tab's label and shows or hides its
 * bottom bar.
 */
package com.example.flighttracker.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.flighttracker.R
import com.example.flighttracker.adapters.NearbyFragmentAdapter
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.databinding.CustomTabLayoutBinding
import com.example.flighttracker.databinding.FragmentNearByBinding
import com.google.android.material.tabs.TabLayout

class NearByFragment : Fragment() {
    lateinit var binding: FragmentNearByBinding
    /**
     * Must be filled before getCustomTabView runs, because that method reads page titles from it.
     */
    lateinit var pagerAdapter: NearbyFragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNearByBinding.inflate(layoutInflater, container, false)
        Ads.loadAndShowNativeAd(
            requireActivity(),
            remoteKey = Ads.adsData.nearByNative,
            frameLayout = binding.nativeAdFrameLayout
        )
        // childFragmentManager makes the two page fragments children of this fragment rather than
        // of the activity.
        pagerAdapter = NearbyFragmentAdapter(childFragmentManager)
        // The order of the addFragment calls fixes the positions, Airports at 0 and Flights at 1,
        // which the tab loop and getTabAt(0) depend on.
        pagerAdapter.addFragment(NearbyAirportsFragment(), "Airports")
        pagerAdapter.addFragment(NearbyFlightsFragment(), "Flights")

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 0

        // This call creates one tab per adapter page, so with two pages the loop below runs for i
        // = 0 and i = 1.
        binding.tabLayoutMain.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayoutMain.tabCount) {
            val tab = binding.tabLayoutMain.getTabAt(i)
            tab?.customView = getCustomTabView(i)
        }
        // The listener is added after setupWithViewPager has already selected tab 0, so that first
        // selection never reaches it.
        binding.tabLayoutMain.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.VISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7070))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.INVISIBLE
            }
            // Reselection gets the same selected styling. The closing selectTab(getTabAt(0)) call
            // arrives here because tab 0 is already selected, and that is how the first tab gets
            // its accent colour and visible bar.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light))
                customView?.findViewById<View>(R.id.bottomBar)?.visibility = View.VISIBLE
            }
        }
        )

        // Set the initial selected tab and its bottom bar
        binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(0))
        return binding.root
    }

    /**
     * Inflates a new custom tab view with no parent and labels it with the adapter's title for
     * that position, so 0 gives "Airports".
     */
    private fun getCustomTabView(position: Int): View {
        val customTabBinding = CustomTabLayoutBinding.inflate(layoutInflater)
        customTabBinding.tabLabel.text = pagerAdapter.getPageTitle(position)
        return customTabBinding.root
    }

}
