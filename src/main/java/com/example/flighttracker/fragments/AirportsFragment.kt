/*
 * Lists airports from AirportViewModel in a RecyclerView, filters them as the user types in a
 * SearchView, and opens ViewAirportActivity for a tapped airport. onCreateView sets everything up:
 * it shows a blocking loading dialog, observes the full airport list, builds the adapter through
 * initRecyclerView and installs the search listener. Two LiveData sources feed the same adapter:
 * the full list and the latest search result. The full list is applied only while the search box
 * is empty, so a later database emission does not replace filtered results.
 */
package com.example.flighttracker.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.ViewAirportActivity
import com.example.flighttracker.adapters.AirportsAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.google.gson.Gson

class AirportsFragment : Fragment() {

    lateinit var mView: View
    lateinit var airportViewModel: AirportViewModel
    lateinit var rvAirlines: RecyclerView
    lateinit var simpleSearchViewAirports: SearchView
    lateinit var adapter: AirportsAdapter
    lateinit var objLoadingAdDialog: LoadingAdDialog
    /**
     * Holds the LiveData of the most recent search so that its observer can be removed before the
     * next search starts; it stays null until the first query change.
     */
    private var searchLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_airports, container, false)
        rvAirlines = mView.findViewById(R.id.rvAirlines)
        simpleSearchViewAirports = mView.findViewById(R.id.simpleSearchViewAirports)

        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)

        // The dialog cannot be closed by the back key or an outside touch, so it stays up until
        // the first airport list arrives and the observer below dismisses it.
        objLoadingAdDialog = LoadingAdDialog(
            requireActivity(), R.raw.loading_flights, "Loading Flights . . ."
        )
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)
        objLoadingAdDialog.show()


        // LiveData delivers only once the view lifecycle is started, which is after
        // initRecyclerView has set the adapter. Every emission replaces the list while no search
        // text is entered, and closes the loading dialog.
        airportViewModel.readAllAirports.observe(viewLifecycleOwner) {
            if (simpleSearchViewAirports.query.isNullOrEmpty())
                adapter.setData(it)
            objLoadingAdDialog.dismiss()
        }

        // onCreateView already runs on the main thread, so runOnUiThread runs this block at once
        // and the adapter is set before the method returns.
        requireActivity().runOnUiThread {
            initRecyclerView()
        }

        simpleSearchViewAirports.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            // Submitting only hides the soft keyboard and does not search, because filtering
            // already happens on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {

                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                //Hide the keypad
                if (requireActivity().currentFocus != null) {
                    imm.hideSoftInputFromWindow(
                        requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }

                return true
            }

            //Filter the list by the characters typed so far
            override fun onQueryTextChange(newText: String?): Boolean {
                // adapter is lateinit, and this check keeps a query event that arrives before
                // initRecyclerView from throwing UninitializedPropertyAccessException.
                if (::adapter.isInitialized)
                    searchAirportByName(newText.toString())
                return true
            }
        })
        return mView
    }

    private fun searchAirportByName(query: String) {
        // The text is wrapped in % on both sides, so "lon" becomes "%lon%", the substring pattern
        // passed to the view model.
        val searchQuery = "%$query%"
        // Without this, the LiveData of every earlier query would stay observed and could
        // overwrite the adapter with stale results whenever it emitted.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = airportViewModel.searchAirportByName(searchQuery)
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }


    private fun initRecyclerView() {
        rvAirlines.layoutManager = LinearLayoutManager(requireActivity())
        // A tap serializes the Airport to JSON with Gson and passes the string to
        // ViewAirportActivity as an extra under the key "data".
        adapter = AirportsAdapter(requireActivity(),
            object : InterfaceItemOnClick {
                override fun onClick(airport: Airport) {
                    val intent = Intent(requireActivity(), ViewAirportActivity::class.java)
                    intent.putExtra("data", Gson().toJson(airport))
                    Log.d("logKey", Gson().toJson(airport))
                    requireActivity().startActivity(intent)
                }
            })
        rvAirlines.adapter = adapter
    }
}
