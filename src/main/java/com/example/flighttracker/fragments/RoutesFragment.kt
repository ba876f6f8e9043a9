/*
 * Lets the user choose a departure and an arrival airport from two autocomplete fields fed by the
 * view model's airport list, then opens ViewRouteFlightsActivity with both choices. A choice is
 * stored in objDepartureAirport or objArrivalAirport when a list item is clicked, and it is
 * cleared by any later edit of that field's text. The search button is tinted blue once both are
 * set and goes back to its starting tint when either is cleared. The search click checks both
 * choices, shows a field error for the first one missing, and otherwise sends both airports as
 * JSON extras.
 */
package com.example.flighttracker.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.flighttracker.R
import com.example.flighttracker.ViewRouteFlightsActivity
import com.example.flighttracker.adapters.AirportArrayAdapter
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.FragmentRoutesBinding
import com.example.flighttracker.models.Airport
import com.google.gson.Gson
import com.rw.keyboardlistener.KeyboardUtils

class RoutesFragment : Fragment() {
    lateinit var airportViewModel: AirportViewModel
    var binding: FragmentRoutesBinding? = null
    var isNativeAdRequestSent = false
    /**
     * Null means no valid choice; only an item click sets these, and the search button refuses to
     * continue while either is null.
     */
    var objDepartureAirport: Airport? = null
    var objArrivalAirport: Airport? = null
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && binding!=null && !isNativeAdRequestSent) {
            isNativeAdRequestSent = true

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoutesBinding.inflate(inflater, container, false)
        // Captured before any change, so the text watchers can restore the button's original tint
        // when a choice is cleared.
        val defaultSearchTint = binding?.btnSearchFlight?.backgroundTintList
        // Scoped to this fragment, so the same AirportViewModel survives configuration changes
        // while the fragment lives.
        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
        binding?.clDeparture?.setOnClickListener {
            // If the input method is already accepting text, moving focus is enough; otherwise the
            // keyboard is forced open on this field's window before it takes focus.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if ((imm != null) && imm.isAcceptingText) {
                binding?.etDeparture?.requestFocus()
            } else {
                imm?.toggleSoftInputFromWindow(binding?.etDeparture?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                binding?.etDeparture?.requestFocus()
            }
        }

        binding?.clArrival?.setOnClickListener {
            // Same keyboard handling as the departure row, aimed at the arrival field.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if ((imm != null) && imm.isAcceptingText) {
                binding?.etArrival?.requestFocus()
            } else {
                imm?.toggleSoftInputFromWindow(binding?.etArrival?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
                binding?.etArrival?.requestFocus()
            }
        }
        // Tied to the view lifecycle, so updates stop after onDestroyView. Each new airport list
        // builds fresh adapters and re-registers the click listeners, so the positions a listener
        // reads match the adapter that is showing.
        airportViewModel.readAllAirports.observe(viewLifecycleOwner) {
            val etArrivalAdapter = AirportArrayAdapter(
                requireContext(),
                R.layout.array_adapter_airport_item,
                it
            )
            binding?.etArrival?.setAdapter(etArrivalAdapter)
            val etDepartureAdapter = AirportArrayAdapter(
                requireContext(),
                R.layout.array_adapter_airport_item,
                it
            )
            binding?.etDeparture?.setAdapter(etDepartureAdapter)
            // Picking an item also replaces the field's text, which fires the text watcher that
            // clears this choice; the choice is kept only because this listener stores it after
            // that clearing.
            binding?.etArrival?.setOnItemClickListener { parent, view, position, id ->
                val objSelectedAirport = etArrivalAdapter.getItem(position)
                this.objArrivalAirport = objSelectedAirport
                Log.d("logKey", objSelectedAirport?.nameAirport.toString())
                // Either pick order ends the same way: the second pick, seeing the other choice
                // already set, turns the button blue.
                if (objDepartureAirport != null){
                    binding?.btnSearchFlight?.backgroundTintList = ContextCompat.getColorStateList(requireContext(),R.color.blue)
                }
            }
            binding?.etDeparture?.setOnItemClickListener { parent, view, position, id ->
                val objSelectedAirport = etDepartureAdapter.getItem(position)
                this.objDepartureAirport = objSelectedAirport
                Log.d("logKey", objSelectedAirport?.nameAirport.toString())
                if (objArrivalAirport != null){
                    binding?.btnSearchFlight?.backgroundTintList = ContextCompat.getColorStateList(requireContext(),R.color.blue)
                }
            }
        }
        // Only afterTextChanged does work, so typing, deleting or clearing all count as edits that
        // drop the stored choice.
        binding?.etDeparture?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the text, including clearing it, resets the stored airport and the
            // button tint until an airport is picked again.
            override fun afterTextChanged(s: Editable?) {
                objDepartureAirport = null
                binding?.btnSearchFlight?.backgroundTintList = defaultSearchTint
            }
        })
        binding?.etArrival?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                objArrivalAirport = null
                binding?.btnSearchFlight?.backgroundTintList = defaultSearchTint

            }
        })
        binding?.btnSearchFlight?.setOnClickListener {
            // Departure is checked first; when both are missing, only the departure field shows an
            // error and nothing else runs.
            if (objDepartureAirport ==null){
                binding?.etDeparture?.error = "Please enter a valid Origin."
                return@setOnClickListener
            }
            if (objArrivalAirport ==null){
                binding?.etArrival?.error = "Please enter a valid Destination."
                return@setOnClickListener
            }
            // The keyboard is closed before the new screen starts.
            KeyboardUtils.forceCloseKeyboard(binding?.etArrival)
            val intent = Intent(requireContext(), ViewRouteFlightsActivity::class.java)
            // Both airports go to the next screen as Gson JSON strings under the keys "data" and
            // "type", which the receiving activity must read back with the same keys and the
            // Airport model.
            intent.putExtra("data",Gson().toJson(objDepartureAirport))
            intent.putExtra("type",Gson().toJson(objArrivalAirport))
            startActivity(intent)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no views after they are destroyed; listeners that still run
        // afterwards find null and change nothing.
        binding = null
    }
}
