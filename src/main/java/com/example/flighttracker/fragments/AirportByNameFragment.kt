package com.example.flighttracker.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.adapters.AirportsAdapter
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.FragmentAirportByNameBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.Misc
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class AirportByNameFragment : Fragment() {

    // binding
    private lateinit var binding: FragmentAirportByNameBinding

    // map fields
    private lateinit var mapFragment: MapView
    private lateinit var mMap: GoogleMap

    // bottom sheet
    lateinit var bottomSheetAirports: BottomSheetBehavior<ConstraintLayout>

    // airport view model + adapter
    lateinit var airportViewModel: AirportViewModel
    lateinit var adapter: AirportsAdapter

    // results of the current name search
    private var searchAirports: LiveData<*>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init bind
        binding = FragmentAirportByNameBinding.inflate(layoutInflater, container, false)
        mapFragment = binding.map

        // Expand bottomSheetAirports when the keyboard opens,
        // collapse it when the keyboard closes
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(), this
        ) { isOpen ->
            if (isOpen) {
                // bottomSheetAirports is set by initBottomSheet further down, so this listener
                // relies on that having run before the keyboard first changes visibility.
                bottomSheetAirports.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                // Closing the keyboard returns the sheet to its collapsed peek height, which is
                // the header height measured in initBottomSheet.
                bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // init view model
        airportViewModel = ViewModelProvider(this)[AirportViewModel::class.java]

        // init google map
        mapFragment = binding.map
        // A MapView inside a fragment must be given the lifecycle calls by hand, starting with
        // onCreate and the saved state.
        mapFragment.onCreate(savedInstanceState)

        // initialize map
        try {
            // A failure here is only printed, so the view is still created.
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // init bottom sheet
        initBottomSheet()

        // init up rv
        initRecyclerView()

        // search for airport by name
        binding.bottomSheetAirports.simpleSearchViewAirports.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // If user clicked button on its keyboard
                // -> close keyboard
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (requireActivity().currentFocus != null) {
                    // Without the null check the !! would throw when no view has focus, since
                    // there is then no window token to hide from.
                    inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // Returning true marks the submit as handled, so SearchView does not run its
                // default action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // get airports by their name whenever the text changes
                if (this@AirportByNameFragment::adapter.isInitialized) {
                    searchAirportByName(newText.toString())
                }
                return true
            }
        })

        // init google map
        val viewOwner = viewLifecycleOwner
        mapFragment.getMapAsync { googleMap ->
            // init map style
            googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            mMap = googleMap
            // An info window click only logs the marker title.
            mMap.setOnInfoWindowClickListener(MarkerClick())

            // if dark theme is on -> adjust google map style
            if (Misc.isDarkThemeOn(requireActivity())) {
                mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.mapstyle_night
                    )
                )
            }

            // in beginning - get all airport and show them in rv
            airportViewModel.readAllAirports.observe(viewOwner) { arrAirports ->
                adapter.setData(arrAirports)
            }
        }

        // return root
        return binding.root
    }


    // class for click on item in map
    class MarkerClick : GoogleMap.OnInfoWindowClickListener {
        override fun onInfoWindowClick(marker: Marker) {
            // log the title of the clicked marker
            Log.d("logKey", marker.title.toString())
        }
    }


    // FUNCTIONS ////////////////////////////////////////////////////////////////////////////////////////////////////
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

    override fun onDestroy() {
        // The map is torn down before super.onDestroy, while the fragment is still alive.
        mapFragment.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment.onLowMemory()
    }


    /**
     * init the bottom sheet
     * - init bottom sheet behavior
     * - get height of view and set it as initial peekHeight
     */
    private fun initBottomSheet() {
        // init bottom sheet behavior
        bottomSheetAirports = BottomSheetBehavior.from(binding.bottomSheetAirports.root)

        // set initial State closed
        bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED

        // get height of bottom sheet and set peekheight for header height
        val vto = binding.bottomSheetAirports.cl.viewTreeObserver
        // measuredHeight is still 0 before the first layout pass, so the peek height is read only
        // once layout has run.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the peek height is set from the first layout
                // only and is not reset on every later layout.
                binding.bottomSheetAirports.cl.viewTreeObserver.removeOnGlobalLayoutListener(this) // to discard the listener after completing it's action

                // set new peek height
                val initialBottomSheetHeight = binding.bottomSheetAirports.cl.measuredHeight
                // The collapsed sheet shows exactly the header, so if it measures 120 px the peek
                // height is 120 px.
                bottomSheetAirports.peekHeight = initialBottomSheetHeight
            }
        })

        // get the current state of the bottom sheet
        bottomSheetAirports.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // change arrow
                        binding.bottomSheetAirports.btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_up)
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // nothing
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // change arrow
                        binding.bottomSheetAirports.btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_bottom)
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // nothing
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // nothing
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        // nothing
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing
            }
        })
    }

    /**
     * search airports whose name contains the given text and show them in rv
     * @param nameAirport = airportname the user typed into search bar
     */
    private fun searchAirportByName(nameAirport: String) {
        // implement query for airports in database
        val query = "%$nameAirport%"
        searchAirports?.removeObservers(viewLifecycleOwner)
        airportViewModel.readAllAirports.removeObservers(viewLifecycleOwner)
        val airports = airportViewModel.searchAirportByName(query)
        searchAirports = airports
        // Only the latest search is observed, bound to the fragment view's lifecycle.
        airports.observe(viewLifecycleOwner) { innerAirports ->
            adapter.setData(innerAirports)
        }
    }


    /**
     * init up rv
     */
    private fun initRecyclerView() {
        // init bottom sheet airports rv
        binding.bottomSheetAirports.rvAirports?.layoutManager = LinearLayoutManager(requireContext())

        // init rv
        adapter = AirportsAdapter(requireActivity(), object : InterfaceItemOnClick {
            override fun onClick(airport: Airport) {
                // adjust camera position to airport position in rv
                val airPortLatPosition = airport.latitudeAirport!!.toDouble()
                val airPortLongPosition = airport.longitudeAirport!!.toDouble()

                // set map to airport position
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(airPortLatPosition, airPortLongPosition), 10f
                    )
                )

                // add marker on map
                mMap.addMarker(
                    MarkerOptions().position(LatLng(airPortLatPosition, airPortLongPosition))
                        .title(airport.nameAirport)
                )

                // close bottom sheet
                bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED

                // close keyboard
                binding.bottomSheetAirports.simpleSearchViewAirports?.clearFocus()
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (requireActivity().currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        })
        binding.bottomSheetAirports.rvAirports?.adapter = adapter
    }
}
