/*
 * Shows airports on tabbed map fragments in a ViewPager, with a bottom sheet holding a searchable
 * airport list. onCreate sets up the pager and tabs and shows a loading dialog, which the
 * full-list observer dismisses. It then wires the search box and sets up the sheet and the
 * adapter. Searching swaps the observed result LiveData as in the list screen, and the full list
 * is shown only while the query is empty. MyItem adapts an airport's coordinates and names to the
 * ClusterManager, and addItems feeds it airports that have both coordinates.
 */
package com.example.flighttracker

import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.adapters.AirportsAdapter
import com.example.flighttracker.adapters.AirportsMapsFragmentAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.databinding.ActivityViewAirportsOnMapBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.Misc
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class ViewAirportsOnMapActivity : AppCompatActivity() {
    lateinit var binding: ActivityViewAirportsOnMapBinding
    lateinit var objLoadingAdDialog: LoadingAdDialog
    private lateinit var clusterManager: ClusterManager<MyItem>
    lateinit var airportViewModel: AirportViewModel
    lateinit var adapter: AirportsAdapter
    lateinit var bottomSheetAirports: BottomSheetBehavior<ConstraintLayout>
    /**
     * Holds the LiveData of the latest search so the next search can remove its observers first;
     * it is null until the first text change.
     */
    private var searchResults: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAirportsOnMapBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)


        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
        val viewPagerAdapter = AirportsMapsFragmentAdapter(supportFragmentManager)
        binding.viewpagerMaps.adapter = viewPagerAdapter
        binding.viewpagerMaps.offscreenPageLimit=0
        binding.tabLayoutMaps.setupWithViewPager(binding.viewpagerMaps)


        objLoadingAdDialog = LoadingAdDialog(this, R.raw.loading_flights, "Loading Airports . . .")
        // With both flags off, back presses and outside taps cannot close the dialog, so it stays
        // until the airport observer dismisses it.
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)
        objLoadingAdDialog.show()

        // Observers are only called once the activity is started, so the adapter built by
        // initRecyclerView below exists at the first delivery.
        airportViewModel.readAllAirports.observe(this) { data ->
            // While search text is entered, the search results stay.
            if (binding.bottomSheetAirports.simpleSearchViewAirports.query.isNullOrEmpty())
                adapter.setData(data)
            // Runs on every delivery, so later updates call dismiss again on a dialog that is
            // already hidden.
            objLoadingAdDialog.dismiss()
        }



        binding.bottomSheetAirports.simpleSearchViewAirports.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                //to dismiss the keyboard
                val imm: InputMethodManager =
                    (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                val view = this@ViewAirportsOnMapActivity.currentFocus
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                if (this@ViewAirportsOnMapActivity::adapter.isInitialized) {
                    searchAirportByName(query.toString())
                }
                return true
            }

        })


        // initBottomSheet must run first, because the item click handler set up in
        // initRecyclerView changes bottomSheetAirports.
        initBottomSheet()
        initRecyclerView()


        binding.topBar.tvTitle.text = "Airports Map"
        binding.topBar.btnBack.setImageResource(R.drawable.ic_back)
        binding.topBar.btnBack.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Holds one map marker's position, title and snippet, which the ClusterManager reads through
     * the ClusterItem getters.
     */
    inner class MyItem(
        lat: Double, lng: Double, title: String, snippet: String
    ) : ClusterItem {
        /**
         * The fields are private so Kotlin makes no public getters for them that would clash with
         * the getPosition, getTitle and getSnippet overrides.
         */
        private val position: LatLng
        private val title: String
        private val snippet: String

        init {
            position = LatLng(lat, lng)
            this.title = title
            this.snippet = snippet
        }

        override fun getPosition(): LatLng {
            return position
        }

        override fun getTitle(): String {
            return title
        }

        override fun getSnippet(): String {
            return snippet
        }
    }





    /**
     * clusterManager must be assigned before this is called, or the lateinit access throws.
     * Airports lacking either coordinate are skipped. The title is the airport name and the
     * snippet is the country name, and a null name becomes the text "null" through toString().
     */
    private fun addItems(objAirport: Airport) {
        if (objAirport.longitudeAirport!=null && objAirport.latitudeAirport!=null) {
            val offsetItem = MyItem(objAirport.latitudeAirport!!.toDouble(), objAirport.longitudeAirport!!.toDouble(),objAirport.nameAirport.toString(),objAirport.nameCountry.toString())
            clusterManager.addItem(offsetItem)
        }
    }
    /**
     * Starts the sheet collapsed, then sizes its peek height once the content has been laid out.
     */
    private fun initBottomSheet() {
        bottomSheetAirports = BottomSheetBehavior.from(binding.bottomSheetAirports.root)
        bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED
        val vto = binding.bottomSheetAirports.cl.getViewTreeObserver()
        // Use the measured height of the sheet content as the peek height once laid out
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the peek height is set only
                // once, from the first layout.
                binding.bottomSheetAirports.cl.getViewTreeObserver().removeOnGlobalLayoutListener(
                    this
                )
                // E.g. if the content measures 320 px, the collapsed sheet shows 320 px.
                val height: Int = binding.bottomSheetAirports.cl.getMeasuredHeight()
                bottomSheetAirports.peekHeight=height
            }
        })
    }

    /**
     * Uses the same wildcard form and observer swap as the list screen, but shows no empty-state
     * view when a search finds nothing.
     */
    private fun searchAirportByName(query: String) {
        val searchQuery = "%$query%"
        searchResults?.removeObservers(this)
        val results = airportViewModel.searchAirportByName(searchQuery)
        searchResults = results
        results.observe(this) {
            adapter.setData(it)
        }

    }




    private fun initRecyclerView() {
        binding.bottomSheetAirports.rvAirports.layoutManager = LinearLayoutManager(this)
        adapter = AirportsAdapter(this, object : InterfaceItemOnClick {
            // A tap does not open another screen; it collapses the sheet, takes focus off the
            // search box and hides the keyboard.
            override fun onClick(airport: Airport) {

                bottomSheetAirports.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.bottomSheetAirports.simpleSearchViewAirports.clearFocus()
                //to dismiss the keyboard
                val imm: InputMethodManager =
                    (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                val view = this@ViewAirportsOnMapActivity.currentFocus
                // The window token comes from whichever view still has focus after clearFocus, so
                // the keyboard is hidden only if such a view exists.
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

            }

        })
        binding.bottomSheetAirports.rvAirports.adapter = adapter
    }
}
