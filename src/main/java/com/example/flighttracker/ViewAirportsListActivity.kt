/*
 * Lists airports in a RecyclerView, narrows the list by name as the user types in a SearchView,
 * and opens a detail screen for a tapped airport. onCreate gets the view model, observes the full
 * airport list, builds the adapter and then attaches the search listener. Each text change swaps
 * in a new search result LiveData and drops the old one's observers, so only the latest query
 * writes to the adapter. The full list reaches the adapter only while the query is empty.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.AirportsAdapter
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.ActivityViewAirportsListBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.Misc
import com.google.gson.Gson

class ViewAirportsListActivity : AppCompatActivity() {
    lateinit var adapter: AirportsAdapter
    lateinit var binding: ActivityViewAirportsListBinding
    lateinit var airportViewModel: AirportViewModel
    lateinit var simpleSearchViewAirports: SearchView
    /**
     * Holds the LiveData of the latest search so its observers can be removed before the next
     * search; it is null until the first text change.
     */
    private var searchLiveData: LiveData<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAirportsListBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        simpleSearchViewAirports = binding.simpleSearchViewAirports
        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
        // Observers are only called once the activity is started, after onCreate, so the adapter
        // built below already exists at the first delivery.
        // While search text is entered, the search results stay.
        airportViewModel.readAllAirports.observe(this) { data ->
            if (simpleSearchViewAirports.query.isNullOrEmpty()) adapter.setData(data)
        }


        // onCreate already runs on the UI thread, so runOnUiThread runs initRecyclerView at once,
        // before the search listener below is attached.
        runOnUiThread {
            initRecyclerView()
        }


        simpleSearchViewAirports.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                //to dismiss the keyboard
                val imm: InputMethodManager =
                    (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                val view = this@ViewAirportsListActivity.currentFocus
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // Returning true marks the submit as handled, so the SearchView skips its default
                // action; the list itself is updated by onQueryTextChange.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Searches only once the adapter exists, because the search observer writes its
                // results into it.
                if (this@ViewAirportsListActivity::adapter.isInitialized) {
                    searchAirportByName(query.toString())
                }
                return true
            }

        })
    }




    private fun searchAirportByName(query: String) {
        // Wraps the typed text in % signs, e.g. "par" becomes "%par%"; an empty query becomes
        // "%%".
        val searchQuery = "%$query%"
        // Each call observes a new result with this activity as owner, and the previous search's
        // observers are removed first.
        searchLiveData?.removeObservers(this)
        val results = airportViewModel.searchAirportByName(searchQuery)
        searchLiveData = results
        results.observe(this) {
            adapter.setData(it)

            // Shows the empty-state layout only when the latest search returned no rows.
            if (it.isEmpty()) {
                binding.llNoRecords.visibility = View.VISIBLE
            } else {
                binding.llNoRecords.visibility = View.GONE
            }
        }
    }


    private fun initRecyclerView() {
        binding.rvAirlines.layoutManager = LinearLayoutManager(this)
        adapter = AirportsAdapter(this, object : InterfaceItemOnClick {
            override fun onClick(airport: Airport) {
                val intent = Intent(this@ViewAirportsListActivity, ViewAirportActivity::class.java)
                // The Airport travels as a JSON string under the "data" key, so the receiving
                // screen must read that key and parse the same shape.
                intent.putExtra("data", Gson().toJson(airport))
                Log.d("logKey", Gson().toJson(airport))
                startActivity(intent)
            }

        })
        binding.rvAirlines.adapter = adapter
    }



}
