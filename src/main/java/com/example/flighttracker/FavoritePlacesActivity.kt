/*
 * Shows an onboarding screen with a searchable grid of places and an intro top bar that appears,
 * then can be dismissed. onCreate inflates the binding, applies the app language and sets the
 * content. It then queues two main-thread tasks: at 500 ms the overlay and top bar become visible
 * and are animated in, and at 1000 ms the overlay gets the tap handler that hides it and animates
 * the bar views out. The continue button opens the pro screen with a shared-element transition.
 * initRecyclerViews sizes grid cells by name length and sends search text to the adapter's filter.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import com.example.flighttracker.adapters.PlacesAdapter
import com.example.flighttracker.databinding.ActivityFavoritePlacesBinding
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.objects.Misc

class FavoritePlacesActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFavoritePlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritePlacesBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.apply {
                    clTapToContinue.visibility = View.VISIBLE
                    clTopBar.visibility = View.VISIBLE
                    Misc.zoomInView(viewTopBackground, this@FavoritePlacesActivity, 250)
                    Misc.zoomInView(
                        tvTopBarDescription,
                        this@FavoritePlacesActivity,
                        250,
                        R.anim.fade_in
                    )
                    Misc.zoomInView(
                        tvTopBarTapToContinue,
                        this@FavoritePlacesActivity,
                        250,
                        R.anim.fade_in
                    )
                }
            },
            500
        )
        // The listener is attached only at 1000 ms, so taps on the overlay between its appearance
        // at 500 ms and then do nothing.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.clTapToContinue.setOnClickListener {
                    binding.apply {
                        clTapToContinue.visibility = View.GONE
                        Misc.zoomOutView(
                            tvTopBarTapToContinue,
                            this@FavoritePlacesActivity,
                            250,
                            R.anim.fade_out
                        )
                        Misc.zoomOutView(
                            tvTopBarDescription,
                            this@FavoritePlacesActivity,
                            250,
                            R.anim.fade_out
                        )
                        Misc.zoomOutView(
                            tvTitleTopBar,
                            this@FavoritePlacesActivity,
                            500,
                            R.anim.fade_out
                        )
                        // Uses the helper's default duration and animation, unlike the calls
                        // above.
                        Misc.zoomOutView(viewTopBackground, this@FavoritePlacesActivity)
                    }
                }
            },
            1000)

        binding.btnContinue.setOnClickListener {
            // The ad frame is the shared element under the transition name "animLogo"; the started
            // screen needs a view with that name for the transition to match.
            val pairs = arrayOf<Pair<View, String>>(Pair(binding.nativeAdFrameLayout, "animLogo"))
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                *pairs
            )
            Misc.startProActivity(
                this,
                null,
                options.toBundle()
            )
        }

        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        // Spans per row are 23, so a row holds items until their span sizes would exceed 23.
        val gridLayoutManager = GridLayoutManager(this, 23)
        // Longer place names take more of the 23 grid columns; anything past the list spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position >= Misc.onBoardingPlaces.size) return 23
                // Example: "Paris" has 5 characters and spans 8, so two such names fill 16 columns
                // and a third (24) wraps to the next row. An empty name matches no range and takes
                // the whole row.
                when (Misc.onBoardingPlaces[position].name.length) {
                    in 1..3 -> return 6
                    in 4..4 -> return 7
                    in 5..5 -> return 8
                    in 6..7 -> return 9
                    in 8..9 -> return 10
                    in 10..11 -> return 11
                    in 12..13 -> return 12
                    in 14..15 -> return 13
                    in 16..17 -> return 14
                    in 18..19 -> return 15
                    in 20..21 -> return 16
                    in 22..23 -> return 17
                    in 24..25 -> return 18
                    in 26..27 -> return 19
                    in 28..30 -> return 20
                    in 31..32 -> return 21
                    in 33..34 -> return 22
                    else -> return 23
                }
            }
        }
        // The click callback is empty, so tapping a place runs nothing here.
        val placesAdapter = PlacesAdapter(this, Misc.onBoardingPlaces, object : InterfaceItemOnClick {
            override fun onClick() {
            }
        })
        binding.rvPlaces.layoutManager = gridLayoutManager
        binding.rvPlaces.adapter = placesAdapter
        // Both typing and submitting filter the same adapter; a null query is skipped, and
        // returning true marks the event as handled.
        binding.searchViewPlaces.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { placesAdapter.filter(it) }
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { placesAdapter.filter(it) }
                return true
            }
        })
    }

    /**
     * super is not called, so the back press is swallowed and the screen stays open.
     */
    override fun onBackPressed() {
    }
}
