package com.example.flighttracker

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.AirlinesAdapter
import com.example.flighttracker.data.AirlineViewModel
import com.example.flighttracker.databinding.ActivityAirlinesListBinding
import com.example.flighttracker.objects.Misc

class AirlinesListActivity : AppCompatActivity() {

    // airline bind and adapter
    lateinit var binding :ActivityAirlinesListBinding
    lateinit var airlineViewModel : AirlineViewModel
    lateinit var adapter : AirlinesAdapter
    private var searchLiveData : LiveData<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirlinesListBinding.inflate(layoutInflater)
        // set language 
        Misc.setAppLanguage(this)
        // set content view
        setContentView(binding.root)
        // implement back button onclick listner
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }


 // airline view model
        airlineViewModel = ViewModelProvider(this).get(AirlineViewModel::class.java)

        // read all airlines from the view model
        airlineViewModel.readAllAirlines.observe(this) {
            // LiveData delivers only once the activity is started, and initRecyclerView has
            // assigned adapter by then. While search text is entered, the search results stay.
            if (binding.simpleSearchViewAirlines.query.isNullOrEmpty())
                adapter.setData(it)
        }
        // onCreate runs on the main thread, so this block runs at once and adapter is assigned
        // before the search listener below is attached.
        runOnUiThread {
            initRecyclerView()
        }


        // search view on query clicked
        binding.simpleSearchViewAirlines.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // Returning true marks the submit as handled. Results already follow each text
                // change, so submit only hides the keyboard.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text can change before adapter is assigned; no search runs until it exists.
                if (this@AirlinesListActivity::adapter.isInitialized) {
                    searchAirlineByName(newText.toString())
                }
                return true
            }

        })
    }
// searching for airline by its name
    private fun searchAirlineByName(query: String) {
        // The % wildcards make a LIKE pattern match the name anywhere, e.g. "air" becomes "%air%".
        val searchQuery = "%$query%"
        searchLiveData?.removeObservers(this)
        val liveData = airlineViewModel.searchAirlineByName(searchQuery)
        searchLiveData = liveData
        liveData.observe(this){
            adapter.setData(it)
            if (it.isEmpty()) {
                binding.llNoRecords.visibility = View.VISIBLE
            } else {
                binding.llNoRecords.visibility = View.GONE

            }
        }

    }
// init adapter and recycler view
    private fun initRecyclerView() {
        binding.rvAirlines.layoutManager = LinearLayoutManager(this)
        adapter = AirlinesAdapter(this)
        binding.rvAirlines.adapter = adapter
    }
}
