/*
 * Shows a back button and a tabbed pager whose pages and titles come from
 * ViewAirportsFragmentAdapter. onCreate links the adapter to the view pager and tab layout, then
 * replaces each tab with a custom view from getCustomTabView. A tab listener highlights the
 * selected tab's label and shows its bottom bar, and greys out and hides them on the others. The
 * tabs exist only after setupWithViewPager, and pagerAdapter must be set before any custom tab
 * view is built.
 */
package com.example.flighttracker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.flighttracker.adapters.ViewAirportsFragmentAdapter
import com.example.flighttracker.databinding.ActivityViewFlightsAirportBinding
import com.example.flighttracker.databinding.CustomTabLayoutBinding
import com.example.flighttracker.objects.Misc
import com.google.android.material.tabs.TabLayout

class ViewFlightsAirportActivity : AppCompatActivity() {
    lateinit var binding : ActivityViewFlightsAirportBinding
    /**
     * Set in onCreate before the tab loop, because getCustomTabView reads page titles from it.
     */
    lateinit var pagerAdapter: ViewAirportsFragmentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewFlightsAirportBinding.inflate(layoutInflater)

        Misc.setAppLanguage(this)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        pagerAdapter = ViewAirportsFragmentAdapter(this.supportFragmentManager)
        binding.viewpagerFlights.adapter = pagerAdapter
        binding.tabLayoutMain.setupWithViewPager(binding.viewpagerFlights)

        // Runs after setupWithViewPager, which rebuilds the tabs from the adapter and would drop
        // custom views set earlier.
        for (i in 0 until binding.tabLayoutMain.tabCount) {
            binding.tabLayoutMain.getTabAt(i)?.customView = getCustomTabView(i)
        }

        binding.tabLayoutMain.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(this@ViewFlightsAirportActivity, R.color.accent_light))
                tab.customView?.findViewById<View?>(R.id.bottomBar)?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(this@ViewFlightsAirportActivity,R.color.gray_7070))
                // INVISIBLE keeps the bar's space in the layout, unlike GONE.
                tab.customView?.findViewById<View?>(R.id.bottomBar)?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.tabLabel)?.setTextColor(ContextCompat.getColor(this@ViewFlightsAirportActivity,R.color.accent_light))
                tab.customView?.findViewById<View?>(R.id.bottomBar)?.visibility = View.VISIBLE
            }
        })

        // Tab 0 is normally already selected here, so this fires onTabReselected, which highlights
        // the first tab at startup.
        binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(0))
    }

    private fun getCustomTabView(position: Int) : View {
        // This local binding hides the activity's field, and each call inflates a new tab layout
        // with no parent.
        val binding = CustomTabLayoutBinding.inflate(layoutInflater)
        binding.tabLabel.text = pagerAdapter.getPageTitle(position)
        return binding.root
    }
}
