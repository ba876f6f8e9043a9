/*
 * Shows the user's saved flights in a tabbed pager and lets them delete the list behind the
 * selected tab. On creation it watches the populated-tables list from the database and keeps a
 * loading dialog up while that data is being set up. The top bar's back button closes the screen,
 * and its settings button opens a confirmation dialog whose delete action depends on the tab
 * selected when it is tapped. An incoming string extra named data opens the tab at index 1.
 */
package com.example.flighttracker

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.example.flighttracker.adapters.MyFlightsFragmentAdapter
import com.example.flighttracker.classes.CustomDialog
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.databinding.ActivityMyFlightsListBinding
import com.example.flighttracker.objects.Misc

class MyFlightsListActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyFlightsListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFlightsListBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        // The dialog is built here but only shown when the observer below receives its first list;
        // cancel and outside-touch are both disabled so the user cannot close it early.
        val loadingDialog = LoadingAdDialog(this, R.raw.loading_data, "Initializing Data.")
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.window?.setBackgroundDrawableResource(R.color.nothing)

        val populatedTableDao = FlightTrackerDatabase.getDatabase(application).populatedTableDao()
        val liveData = populatedTableDao.readAllPopulatedTables()

        // Keep the loading dialog up until more than three tables are populated
        liveData.observe(this, Observer {
            // If the first emission already holds four or more entries, the dialog is still shown
            // here and then dismissed in the same callback.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
            if (it.size > 3) {
                loadingDialog.dismiss()
                // Removing this owner's observers stops the dialog from reappearing when the table
                // list changes later.
                liveData.removeObservers(this)
            }
        })

        binding.topBar.btnBack.setImageResource(R.drawable.ic_back)
        binding.topBar.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.topBar.tvTitle.text = "My Flights"

        binding.topBar.btnSetting.setImageResource(R.drawable.ic_baseline_delete_forever_24)
        binding.topBar.btnSetting.setOnClickListener {
            // A new dialog is created on each tap, and show() runs before its window and child
            // views are set up, so the dialog has been created by then.
            val customDialog = CustomDialog(this)
            customDialog.show()
            customDialog.window!!.apply {
                setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(R.color.nothing)
                customDialog.findViewById<TextView>(R.id.btnYes).text = "Delete"
                customDialog.findViewById<TextView>(R.id.btnNo).text = "No"
                customDialog.findViewById<TextView>(R.id.tvTitle).text = "Delete"
                customDialog.setCancelable(true)

                customDialog.findViewById<TextView>(R.id.btnNo).setOnClickListener {
                    customDialog.dismiss()
                }

                // The tab is read at the moment the settings button is tapped: tab 0 clears
                // favourite flights and any other tab clears history.
                if (binding.tabLayoutMyFlights.selectedTabPosition == 0) {
                    customDialog.findViewById<TextView>(R.id.tvMessage).text =
                        "Do you want to delete all Favourite Flights."
                    customDialog.findViewById<TextView>(R.id.btnYes).setOnClickListener {
                        customDialog.dismiss()
                        FlightTrackerDatabase.getDatabase(this@MyFlightsListActivity).favouriteFlightsDao().deleteAllFlights()
                    }
                } else {
                    customDialog.findViewById<TextView>(R.id.tvMessage).text =
                        "Do you want to Clear History."
                    customDialog.findViewById<TextView>(R.id.btnYes).setOnClickListener {
                        customDialog.dismiss()
                        FlightTrackerDatabase.getDatabase(this@MyFlightsListActivity).historyFlightsDao()
                            .deleteAllFlights()
                    }
                }
            }
        }
        val adapter = MyFlightsFragmentAdapter(supportFragmentManager)
        binding.viewpagerMyFlights.adapter = adapter
        binding.viewpagerMyFlights.offscreenPageLimit = 0
        binding.tabLayoutMyFlights.setupWithViewPager(binding.viewpagerMyFlights)

        // Any non-null value for the data extra selects the tab at index 1; the string itself is
        // not read.
        if (intent.getStringExtra("data") != null) {
            binding.tabLayoutMyFlights.selectTab(binding.tabLayoutMyFlights.getTabAt(1))
        }

    }
}
