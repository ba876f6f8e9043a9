/*
 * Hosts a tabbed flight-search screen in a ViewPager and keeps a non-cancellable loading dialog
 * over it until the database reports its populated tables. The dialog is driven entirely by the
 * observer on readAllPopulatedTables, which removes itself once enough rows exist. An optional
 * "data" intent extra picks the starting tab.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.example.flighttracker.adapters.SearchFlightFragmentAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.databinding.ActivityMainBinding
import com.example.flighttracker.objects.Misc
import com.google.android.material.tabs.TabLayout

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)

        setContentView(binding.root)

        // The dialog ignores both back presses and outside taps, so only the observer below can
        // dismiss it.
        val pd = LoadingAdDialog(this@MainActivity, R.raw.loading_data, "Initializing Data.")

        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)

        pd.window?.setBackgroundDrawableResource(R.color.nothing)

        val populatedTableDao = FlightTrackerDatabase.getDatabase(application).populatedTableDao()
        val populatedTableLiveData = populatedTableDao.readAllPopulatedTables()

        // Keep the loading dialog up until the tables have been populated
        populatedTableLiveData.observe(this) {
            // The dialog first appears on the first emission, not at creation. The isShowing check
            // stops later emissions from calling show again.
            if (!pd.isShowing) pd.show()

            // The dialog counts as done at four or more rows; until then any emission with fewer
            // rows keeps it showing.
            if (it.size > 3) {
                pd.dismiss()
                // Removes every observer this activity registered on this LiveData, so later
                // changes to the table neither reshow nor touch the dialog.
                populatedTableLiveData.removeObservers(this)
            }
        }


        binding.topBar.btnBack.setImageResource(R.drawable.ic_back)
        binding.topBar.btnBack.setOnClickListener {
            onBackPressed()
        }


        binding.topBar.btnSetting.setOnClickListener {
            startActivity(Intent(this,AllFeaturesDashboardActivity::class.java))
        }

        val fm: FragmentManager = supportFragmentManager
        val adapter = SearchFlightFragmentAdapter(fm)
        binding.viewpagerMain.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        binding.viewpagerMain.offscreenPageLimit = 3
        binding.tabLayoutMain.setupWithViewPager(binding.viewpagerMain)


        binding.tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The starting tab follows the extra: "routes" selects tab 1 and "airlines" tab 2, while a
        // missing or other value leaves the pager on its first tab. This runs after
        // setupWithViewPager, so the tabs already exist.
        when (intent.getStringExtra("data")) {
            "routes" -> {
                binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(1))
            }

            "airlines" -> {
                binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(2))

            }


        }

    }
}
