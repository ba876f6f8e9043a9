/*
 * Shows airports on a map for a country picked from a searchable bottom-sheet list of all
 * countries. onCreateView inflates the binding, links keyboard visibility to the sheet state, gets
 * both view models, and starts the MapView. It then sets up the sheet, the country list and the
 * search listener, and asks for the GoogleMap asynchronously. Tapping a country observes the
 * stored airports and places a marker for each one whose ISO2 code equals the country's alpha2.
 * The click handler reads mMap, which is assigned only inside the getMapAsync callback, and every
 * lifecycle override passes its call on to the MapView.
 */
package com.example.flighttracker.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.example.flighttracker.R
import com.example.flighttracker.adapters.CountriesAdapter
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.data.CountryViewModel
import com.example.flighttracker.databinding.FragmentAirportsByCountryBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.objects.Misc
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class AirportsByCountryFragment : Fragment(){

    /**
     * Taken from the binding in onCreateView; onCreate is called there, and the other lifecycle
     * calls are passed on by the overrides below.
     */
    private lateinit var mapFragment: MapView
    /**
     * Assigned in initRecyclerView; the query listener checks isInitialized before filtering
     * through it.
     */
    lateinit var adapter : CountriesAdapter

    lateinit var countryViewModel: CountryViewModel
    lateinit var airportViewModel: AirportViewModel

    /**
     * Behavior of the sheet's root view, created in initBottomSheet; the keyboard listener and the
     * country click both change its state.
     */
    lateinit var bottomSheetAirports : BottomSheetBehavior<ConstraintLayout>
    private lateinit var mMap : GoogleMap

    /**
     * Nullable so onDestroy can drop the view references; most accesses use safe calls, and the
     * non-null assertions expect the view to exist.
     */
    private var binding: FragmentAirportsByCountryBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAirportsByCountryBinding.inflate(layoutInflater,container,false)

        // Showing the keyboard, for example by tapping the search field, expands the sheet, and
        // hiding it collapses the sheet; the listener is bound to this fragment as lifecycle
        // owner.
        KeyboardVisibilityEvent.setEventListener(requireActivity(),this) { isOpen ->
            if (isOpen) {
                bottomSheetAirports.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]
        countryViewModel = ViewModelProvider(this)[CountryViewModel::class.java]

        mapFragment = binding?.map!!
        // MapView only renders when its host's lifecycle calls are forwarded.
        mapFragment.onCreate(savedInstanceState)

        // A failed initialization is only printed, and setup goes on.
        try {
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initBottomSheet()
        initRecyclerView()

        binding?.bottomSheetAirports?.simpleSearchViewAirports?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting only hides the keyboard, because onQueryTextChange has already filtered
            // the list; returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (requireActivity().currentFocus != null) {
                    imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                return true
            }

            // Each change of the text runs the adapter's filter; the adapter is then set on the
            // RecyclerView again.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (this@AirportsByCountryFragment::adapter.isInitialized){
                    adapter.filter.filter(newText)
                    Log.d("logKey","$newText")
                    binding?.bottomSheetAirports?.rvAirports?.adapter = adapter
                    Log.d("logKey","data")
                }
                return true
            }
        })


        mapFragment.getMapAsync { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = googleMap

            // With the dark theme on, the night style is loaded from the raw resource and laid
            // over the hybrid map.
            if(Misc.isDarkThemeOn(requireActivity()))
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.mapstyle_night
                ))
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        mapFragment.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapFragment.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapFragment.onStop()
    }

    /**
     * The MapView is destroyed and the binding cleared before super.onDestroy runs.
     */
    override fun onDestroy() {
        mapFragment.onDestroy()
        binding=null
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment.onLowMemory()
    }

    /**
     * Sets the header text and hint, starts the sheet collapsed, and fits the peek height to the
     * header once it is measured.
     */
    private fun initBottomSheet() {
        binding?.bottomSheetAirports?.tv?.text = "All Countries"
        binding?.bottomSheetAirports?.simpleSearchViewAirports?.queryHint = "e.g: Russia"

        bottomSheetAirports = BottomSheetBehavior.from(binding?.bottomSheetAirports?.root!!)
        bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED

        // Peek height follows the measured header once it has been laid out
        binding?.bottomSheetAirports?.cl?.viewTreeObserver!!.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the peek height is set only once, from the
                // first layout pass.
                binding?.bottomSheetAirports?.cl?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                bottomSheetAirports.peekHeight = binding?.bottomSheetAirports?.cl?.measuredHeight!!
            }
        })

        // Only EXPANDED and COLLAPSED change the arrow icon; dragging, settling and other states
        // leave it as it is.
        bottomSheetAirports.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding?.bottomSheetAirports?.btnOpenCloseBottomSheet?.setImageResource(R.drawable.arrow_bottom)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding?.bottomSheetAirports?.btnOpenCloseBottomSheet?.setImageResource(R.drawable.arrow_up)
                    }
                }
            }
        })
    }

    private fun initRecyclerView(){
        binding?.bottomSheetAirports?.rvAirports?.layoutManager = LinearLayoutManager(requireContext())
        // World.init has to run before World.getAllCountries can give the full list to the
        // adapter.
        World.init(requireActivity())
        adapter = CountriesAdapter(requireActivity(), World.getAllCountries(),object : InterfaceItemOnClick{
            override fun onClick(country: Country) {
                bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED

                // One flag for each click, shared by every later emission of the observer, so the
                // camera moves only once for each selected country.
                var isCameraAnimated = false
                // Removes the previous country's observer, so only the latest selection draws
                // markers.
                airportViewModel.readAllAirports.removeObservers(viewLifecycleOwner)
                airportViewModel.readAllAirports.observe(viewLifecycleOwner) { data ->
                    mMap.clear()
                    for (airport in data) {
                        // Exact string match: a country with alpha2 "FR" only picks airports whose
                        // codeIso2Country is "FR".
                        if (airport.codeIso2Country == country.alpha2) {
                            // Airports without both coordinates are skipped; the others are turned
                            // into doubles for LatLng.
                            if (airport.longitudeAirport != null && airport.latitudeAirport != null) {
                                val markerOptions = MarkerOptions()
                                markerOptions.position(LatLng(airport.latitudeAirport!!.toDouble(), airport.longitudeAirport!!.toDouble()))
                                markerOptions.title(airport.nameAirport)
                                mMap.addMarker(markerOptions)
                                // The camera goes to the first matching airport at zoom 1.0, and
                                // later matches only add markers.
                                if (!isCameraAnimated) {
                                    mMap.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                airport.latitudeAirport!!.toDouble(),
                                                airport.longitudeAirport!!.toDouble()
                                            ), 1.0f
                                        )
                                    ) // zoom.
                                    isCameraAnimated = true
                                }
                            }
                        }
                    }
                    // Shown only when no airport with coordinates matched; since the flag is kept
                    // between emissions, a later emission for the same click shows no toast once
                    // the camera has moved.
                    if(!isCameraAnimated) Toast.makeText(requireContext(),"${country.name} don not have any airport.",Toast.LENGTH_SHORT).show()

                    // The keyboard is hidden after each emission, if a view currently has focus.
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (requireActivity().currentFocus != null) {
                        imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        })
        // Attached once here; onQueryTextChange sets the same adapter again after each filter.
        binding?.bottomSheetAirports?.rvAirports?.adapter = adapter
    }

}
