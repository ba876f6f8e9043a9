/*
 * Lists the saved flights from MyFlightsViewModel, or shows an animation and a message when there
 * are none. Each emission of readAllMyFlights switches the empty-state views and builds a new
 * FlightsAdapter over the emitted list. The binding is nullable and set to null in onDestroy, so
 * every access goes through a safe call.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.FlightsAdapter
import com.example.flighttracker.data.MyFlightsViewModel
import com.example.flighttracker.databinding.FragmentFavouriteFlightsBinding
import com.example.flighttracker.models.flight.FlightClass

class FavouriteFlightsFragment : Fragment() {

    var binding: FragmentFavouriteFlightsBinding? = null
    lateinit var myFlightsViewModel: MyFlightsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentFavouriteFlightsBinding.inflate(layoutInflater, container, false)

        // ViewModelProvider(this) scopes the ViewModel to this fragment.
        myFlightsViewModel = ViewModelProvider(this).get(MyFlightsViewModel::class.java)
        binding?.rv?.layoutManager = LinearLayoutManager(requireContext())
        // The fragment view is the lifecycle owner, so this observer stays active for the
        // fragment view's lifetime.
        myFlightsViewModel.readAllMyFlights.observe(viewLifecycleOwner) {
            // An empty list shows the animation and the "no flights" text; a non-empty list hides
            // both.
            if(it.isEmpty()){
                binding?.animation?.visibility = View.VISIBLE
                binding?.tvNoFlightsFound?.visibility = View.VISIBLE
            }else{
                binding?.animation?.visibility = View.GONE
                binding?.tvNoFlightsFound?.visibility = View.GONE
            }
            // A new adapter is built for each emission, over the emitted list cast to
            // ArrayList<FlightClass>, with this fragment passed as its third argument.
            binding?.rv?.adapter = FlightsAdapter(
                requireActivity(),
                it as ArrayList<FlightClass>, this

            )
        }

        return binding?.root
    }


    override fun onDestroy() {
        // Set to null before super.onDestroy; the safe calls above skip their work once it is
        // null.
        binding = null
        super.onDestroy()

    }


}
