/*
 * Shows the saved history flights as a vertical list. It observes the history DAO's
 * readAllMyFlight LiveData for as long as the fragment's view exists. On each value it toggles an
 * empty-state animation and message, then copies every FlightClassForHistory into a FlightClass so
 * FlightsAdapter can show it.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.FlightsAdapter
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.databinding.FragmentHistoryFlightsBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.models.flight.FlightClassForHistory

class HistoryFlightsFragment:Fragment() {
    /**
     * Nullable so it can be cleared in onDestroy; every read goes through ?. so work is skipped
     * once it is null.
     */
    var binding: FragmentHistoryFlightsBinding?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

                    // attachToRoot is false because the fragment manager adds the returned root
                    // view to container itself.
                    binding=FragmentHistoryFlightsBinding.inflate(layoutInflater,container,false)
        val database = FlightTrackerDatabase.getDatabase(requireContext())
        val mDao=database.historyFlightsDao()


        binding?.rv?.layoutManager=LinearLayoutManager(requireContext())

        // Using viewLifecycleOwner ties the subscription to the view's lifecycle, so callbacks
        // stop once that view is destroyed.
        mDao.readAllMyFlight().observe(viewLifecycleOwner, object : Observer<List<FlightClassForHistory>> {
            override fun onChanged(flightsData: List<FlightClassForHistory>) {
                // An empty list shows the animation and the no-flights text, and any rows hide
                // them: 0 rows gives VISIBLE, 3 rows gives GONE.
                if (flightsData.isEmpty()){
                    binding?.animation?.visibility=View.VISIBLE
                    binding?.tvNoFlightsFound?.visibility=View.VISIBLE
                }else{
                    binding?.animation?.visibility=View.GONE
                    binding?.tvNoFlightsFound?.visibility=View.GONE
                }
                // Each history row becomes a FlightClass with the same six fields in the order
                // type, status, flight, airline, arrival, departure.
                val filteredItemList=ArrayList<FlightClass>()
                for (item in flightsData){
                    filteredItemList.add(FlightClass(item.type,item.status,item.flight,item.airline,item.arrival,item.departure))
                }

                // A new adapter is built on every emission, so the whole list is replaced rather
                // than updated.
                binding?.rv?.let {
                    it.adapter=FlightsAdapter(requireActivity(),filteredItemList,this@HistoryFlightsFragment)
                }
            }

        })

            return binding?.root
    }

    override fun onDestroy() {
        binding=null
        super.onDestroy()
    }

}
