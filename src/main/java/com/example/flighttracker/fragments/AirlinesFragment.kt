/*
 * Lets the user pick an airline from an autocomplete dropdown and opens ViewAirlineActivity with
 * that airline. Airlines come from AirlineViewModel's LiveData and are sorted by name into the
 * adapter. Editing the text clears the current pick and rebinds the search button to show an
 * error. Only a dropdown pick binds the button to launch the activity, since each
 * setOnClickListener call replaces the previous one.
 */
package com.example.flighttracker.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.flighttracker.R
import com.example.flighttracker.ViewAirlineActivity
import com.example.flighttracker.adapters.AirlineArrayAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.AirlineViewModel
import com.example.flighttracker.databinding.FragmentAirlinesBinding
import com.example.flighttracker.models.Airline
import com.google.gson.Gson

class AirlinesFragment : Fragment() {

    lateinit var binding: FragmentAirlinesBinding
    /**
     * Null means no dropdown pick has been made since the text last changed.
     */
    var objAirline: Airline? = null
    lateinit var airlineViewModel: AirlineViewModel
    lateinit var objLoadingAdDialog: LoadingAdDialog



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragmentAirlinesBinding.inflate(layoutInflater)



        binding.etAirline.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the earlier pick, so the search cannot use an airline that no
                // longer matches the text.
                objAirline=null

                binding.btnSearchFlight.setOnClickListener {
                    binding.etAirline.error="Please select airline"
                }

                binding.btnSearchFlight.backgroundTintList=ContextCompat.getColorStateList(requireContext(),R.color.blue)
            }
        })

        // Scoped to this fragment, so the same ViewModel instance survives configuration changes
        // while the fragment lives.
        airlineViewModel= ViewModelProvider(this).get(AirlineViewModel::class.java)
        // Each new list rebuilds the adapter and item listener; the list is sorted by name, so
        // "Delta" is listed before "KLM".
        airlineViewModel.readAllAirlines.observe(viewLifecycleOwner, Observer {
            // Sort the list of airlines alphabetically
            val sortedAirlineList = it.sortedBy { it.nameAirline }
            // Create an ArrayAdapter to populate the dropdown
            val adapter = AirlineArrayAdapter(
                requireContext(),
                R.layout.custom_list_item,
                sortedAirlineList)

            // Set the adapter to the dropdown menu
            binding.etAirline.setAdapter(adapter)

            // Set an item click listener to handle dropdown selections
            binding.etAirline.setOnItemClickListener { parent, _, position, _ ->
                objAirline = adapter.getItem(position) // Get the selected Airline object
                Log.d("logKey", "Selected Airline: $objAirline")

                binding.btnSearchFlight.backgroundTintList=ContextCompat.getColorStateList(requireContext(),R.color.blue)

                // objAirline is read when the button is clicked, not when this listener is
                // attached.
                binding.btnSearchFlight.setOnClickListener {
                    val intent=Intent(requireContext(),ViewAirlineActivity::class.java)
                    // The airline is sent as a JSON string under the "data" key, which the
                    // receiving activity must read back.
                    intent.putExtra("data",Gson().toJson(objAirline))
                    requireContext().startActivity(intent)
                }

            }
        })

        return binding.root
    }

}
