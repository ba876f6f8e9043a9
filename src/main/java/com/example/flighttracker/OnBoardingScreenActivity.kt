/*
 * Runs a five-page intro slideshow that leads into the onboarding questions. A ViewPager shows
 * five screen fragments through a list-backed adapter, and lastSelectedView tracks which page dot
 * is currently highlighted. Each page change animates the widths of the new and previous dots and
 * swaps their tints. The Continue button steps through the pages and, like Skip, opens the
 * question screen with a shared-element transition, while back presses are ignored.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.example.flighttracker.databinding.ActivityOnBoardingScreenBinding
import com.example.flighttracker.fragments.OnBoardingScreenFragment
import com.example.flighttracker.objects.Misc

class OnBoardingScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnBoardingScreenBinding
    lateinit var lastSelectedView: View
    var isInLineBannerDisplayed = false
    var isInLineBannerLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first dot starts out selected to match page 0, and it must be set before any page
        // change reads lastSelectedView.
        lastSelectedView = binding.view
        val adapter = FragmentAdapter(supportFragmentManager)

        adapter.apply {
            addFragment(OnBoardingScreenFragment(0))
            addFragment(OnBoardingScreenFragment(1))
            addFragment(OnBoardingScreenFragment(2))
            addFragment(OnBoardingScreenFragment(3))
            addFragment(OnBoardingScreenFragment(4))
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabDots(position)
            }
        })
        setContinueButtonClickListener()

        binding.btnSkip.setOnClickListener {
            startNextActivity()
        }

    }

    private fun updateTabDots(position: Int) {
        // The Continue listener is cleared while the dots animate and is put back 300 ms later, so
        // taps made in that window are ignored.
        binding.btnContinue.setOnClickListener(null)
        val tabDots = arrayOf(binding.view, binding.view1, binding.view2, binding.view3, binding.view4)
        // The extra widths are density-scaled: on a 2.0 density screen, the previous dot's call
        // gets 20 px and the new dot's call gets 40 px.
        val widthMargin = (10 * resources.displayMetrics.density).toInt()
        // Both widths are read before lastSelectedView moves to the new dot, so each call receives
        // that dot's width as it was before this change.
        val oldWidth = tabDots[position].layoutParams.width
        val targetWidth = lastSelectedView.layoutParams.width
        val previousView = lastSelectedView
        lastSelectedView = tabDots[position]
        Misc.animateWidth(previousView, targetWidth, widthMargin)
        Misc.animateWidth(tabDots[position], oldWidth, (20 * resources.displayMetrics.density).toInt())
        tabDots[position].backgroundTintList = ContextCompat.getColorStateList(this, R.color.accent_light)
        // The old dot's tint reset runs 150 ms later, unless that dot has been selected again
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (previousView !== lastSelectedView) {
                previousView.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
            }
        }, 150)
        Handler(Looper.getMainLooper()).postDelayed({
            setContinueButtonClickListener()
        }, 300)
    }


    private fun setContinueButtonClickListener() {
        binding.btnContinue.setOnClickListener {
            // The bound 4 is the last of the five page indices, so Continue on the final page
            // opens the question screen instead of advancing.
            if (binding.viewPager.currentItem < 4) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                startNextActivity()
            }
        }
    }

    private fun startNextActivity() {
        val intent = Intent(this, OnBoardingQuestionActivity::class.java)
        // Both views are paired with the transition names animContinue and animAd, which views in
        // the question screen's layout must also use for the shared-element animation to connect
        // them.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            Pair<View, String>(binding.btnContinue, "animContinue"),
            Pair<View, String>(binding.nativeAdFrameLayout, "animAd")
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Left empty so the back button cannot leave the intro.
     */
    override fun onBackPressed() {}


    /**
     * Returns fragments in the order they were added. All of them must be added before the adapter
     * is set on the pager, because the count comes from the list and no data change is signalled
     * afterwards.
     */
    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment = fragmentList[position]

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }
}
