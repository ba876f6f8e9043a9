/*
 * Lets the user look up a flight by its number. A loading dialog is shown, a timetable request is
 * built from the typed number and sent through MiscFlight.getFlights, and the first result is
 * passed as JSON to ViewFlightActivity. onCreateView wires up the input field, the search button,
 * the keyboard search action and the date picker. Both search triggers apply the same length check
 * and show the dialog before calling getFlight, and every way out of getFlight dismisses that
 * dialog.
 */
package com.example.flighttracker.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.flighttracker.R
import com.example.flighttracker.ViewFlightActivity
import com.example.flighttracker.ads.App
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.databinding.FragmentSearchByFlightNoBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.MiscFlight
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.rw.keyboardlistener.KeyboardUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SearchByFlightNoFragment : Fragment() {

    /**
     * Set in onCreateView and only ever read through safe calls, so a null binding makes UI
     * updates silently do nothing instead of crashing.
     */
    private var binding: FragmentSearchByFlightNoBinding? = null
    lateinit var objLoadingAdDialog: LoadingAdDialog
    var isNativeAdRequestSent = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //getting binding
        binding = FragmentSearchByFlightNoBinding.inflate(layoutInflater, container, false)

        // Built once for each view creation and shared by both search triggers and both listener
        // callbacks. It cannot be cancelled, so it stays on screen until getFlight or one of its
        // callbacks dismisses it.
        objLoadingAdDialog = LoadingAdDialog(
            requireActivity(),
            R.raw.loading_flights,
            "Loading Flights . . ."
        )
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)

        // Tapping anywhere on the flight-number container focuses the field. If the input method
        // is not already accepting text, the soft keyboard is forced open first, so showing it
        // does not depend on focus alone.
        binding?.clFlightNumber?.setOnClickListener {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null && imm.isAcceptingText) {
                binding?.etFlightNumber?.requestFocus()
            } else {
                imm?.toggleSoftInputFromWindow(
                    binding?.etFlightNumber?.applicationWindowToken,
                    InputMethodManager.SHOW_FORCED, 0
                )
                binding?.etFlightNumber?.requestFocus()
            }

        }

        binding?.etFlightNumber?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding?.etFlightNumber?.text?.length!! < 3) {
                    binding?.btnSearchFlight?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.blue)
                } else {
                    binding?.btnSearchFlight?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.blue)
                }
            }
        })

        binding?.btnSearchFlight?.setOnClickListener {
            // The length check counts spaces, which getFlight strips later, so "1 2" passes here
            // but is sent as "12".
            if (binding?.etFlightNumber?.text.toString().length < 3) {
                binding?.etFlightNumber?.error = "Please enter a valid flight number."
            } else {
                // The dialog is shown before getFlight so that its early return on the call limit,
                // and both callbacks, have a visible dialog to dismiss.
                objLoadingAdDialog.show()
                getFlight()
                KeyboardUtils.forceCloseKeyboard(binding?.etFlightNumber)
            }
        }

        // Only the keyboard's search action is handled; returning true consumes it, while false
        // leaves other actions to default handling. This path does not force the keyboard closed,
        // but getFlight hides it through the focused view.
        binding?.etFlightNumber?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding?.etFlightNumber?.text.toString().length < 3) {
                    binding?.etFlightNumber?.error = "Please enter a valid flight number."
                } else {
                    objLoadingAdDialog.show()
                    getFlight()
                }
                return@OnEditorActionListener true
            }
            false
        })

        // setting initial date to current date
        val now = Calendar.getInstance().time
        val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
        val date = sdf.format(now)
        binding?.etDate?.setText(date)

        // setting date
        val c = Calendar.getInstance()
        val dateFormatter = SimpleDateFormat("dd/MMM/yyyy", Locale.US)
        val datePicker =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->


                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = monthOfYear
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
                binding?.etDate?.setText(dateFormatter.format(c.time))
            }
        binding?.clDate?.setOnClickListener {
            DatePickerDialog(
                requireActivity(), datePicker, c[Calendar.YEAR], c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH]
            ).show()
        }

        //returning view
        return binding?.root
    }



    private fun getFlight() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for whichever view currently has focus; with no focused view, nothing
        // is hidden.
        if (requireActivity().currentFocus != null) {
            val view = requireActivity().currentFocus
            imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        val flightNumber = binding?.etFlightNumber?.text.toString().replace(" ", "")
        val context = requireContext()
        // When the limit check returns true, no request is made and the dialog is closed at once.
        if (App.checkApiCallLimit(context)) {
            objLoadingAdDialog.dismiss()
            return
        }

        val url = "https://aviation-edge.com/v2/public/timetable?key=" +
                Misc.aviationEdgeApiKey +
                "&flight_iata=" + flightNumber


        Log.d("logKey", "flight_iata=" + flightNumber)
        MiscFlight.getFlights(url, object : MiscFlight.FlightListener {
            override fun onResponse(objJsonArray: JsonArray) {
                // A reply for a fragment that has left its activity only closes the dialog.
                if (!isAdded) return objLoadingAdDialog.dismiss()
                try {
                    // Only the first element of the array is used. An empty array makes
                    // objJsonArray[0] throw, which lands in the catch below and shows "Flight not
                    // found.".
                    val objFlightClass = Gson().fromJson<FlightClass>(
                        objJsonArray[0].asJsonObject,
                        FlightClass::class.java
                    )
                    val intent = Intent(requireContext(), ViewFlightActivity::class.java)
                    // The parsed object is serialized back to JSON because the intent carries it
                    // as a string under "data", with "type" set to "flights" for the receiving
                    // activity.
                    intent.putExtra("data", Gson().toJson(objFlightClass))
                    intent.putExtra("type", "flights")
                    startActivity(intent)

                    Log.d("logKey", objFlightClass.flight?.number.toString())
                    objLoadingAdDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context,"Flight not found.",Toast.LENGTH_LONG).show()
                    objLoadingAdDialog.dismiss()
                }

            }

            override fun onFailed() {
                if (!isAdded) return objLoadingAdDialog.dismiss()
                // Gives the same message as a parse failure, so a failed request and a missing
                // flight look the same to the user.
                Toast.makeText(context,"Flight not found.",Toast.LENGTH_LONG).show()
                objLoadingAdDialog.dismiss()
            }
        })
    }
}
