/*
 * Inflates the flight-search screen and picks its starting tab from the launching activity's
 * intent. Any other "data" value, or none, leaves the layout's default tab selected.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.flighttracker.databinding.FragmentSearchFlightsBinding

class SearchFlightsFragment : Fragment() {

    private var binding: FragmentSearchFlightsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //getting binding
        binding = FragmentSearchFlightsBinding.inflate(layoutInflater,container,false)

        // Only the value "routes" is matched; it selects the tab at index 1, the second tab.
        if (requireActivity().intent.getStringExtra("data") != null){
            when(requireActivity().intent.getStringExtra("data")){
                "routes" ->{
                    binding?.tabLayoutSearchFlights?.selectTab(binding?.tabLayoutSearchFlights?.getTabAt(1))
                }
            }
        }

        //returning view
        return binding?.root
    }
}
