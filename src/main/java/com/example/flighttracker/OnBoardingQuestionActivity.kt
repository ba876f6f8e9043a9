/*
 * Runs a two-step onboarding questionnaire with a native ad shown below it. Two question fragments
 * sit in a ViewPager through a list-backed adapter. The Next button advances through them, and on
 * the last one it leaves for the pro screen or the dashboard, depending on
 * Misc.isProScreenEnabled. A page listener keeps the button label, the 1/2 or 2/2 counter and the
 * visibility of binding.view in step with the current page, while back presses are ignored.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.example.flighttracker.ads.Ads
import com.example.flighttracker.databinding.ActivityOnBoardingQuestionBinding
import com.example.flighttracker.fragments.OnBoardingQuestionFragment
import com.example.flighttracker.objects.Misc

class OnBoardingQuestionActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnBoardingQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Ads.loadAndShowNativeAd(this, null, Ads.adsData.onBoardingQuestionNative, binding.nativeAdFrameLayout)

        val adapter = FragmentAdapter(supportFragmentManager)
        adapter.addFragment(OnBoardingQuestionFragment(1))
        adapter.addFragment(OnBoardingQuestionFragment(2))

        binding.viewPager.adapter = adapter

        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, FragmentDashboardActivity::class.java))
        }

        binding.btnNext.setOnClickListener {
            // The bound 1 matches the two fragments: from index 0 Next moves to index 1, and from
            // index 1 it leaves this screen.
            if (binding.viewPager.currentItem < 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                if (Misc.isProScreenEnabled) {
                    // The shared-element transition pairs btnNext with the name animContinue; the
                    // target screen's view must carry the same transition name for the animation
                    // to link them.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair<View, String>(binding.btnNext, "animContinue"))
                    Misc.startProActivity(this, null, options.toBundle())
                } else {
                    startActivity(Intent(this, FragmentDashboardActivity::class.java))
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Any position above 0 counts as the second question, so the label switches to
            // continue and binding.view is hidden only there.
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    binding.btnNext.text = getString(R.string.continue_)
                    binding.tvQuestionNo.text = "2/2"
                    binding.view.visibility = View.GONE
                } else {
                    binding.btnNext.text = getString(R.string.next)
                    binding.view.visibility = View.VISIBLE
                    binding.tvQuestionNo.text = "1/2"
                }
            }
        })
    }
    /**
     * Returns the same fragment instances it was given, in the order they were added. All
     * fragments must be added before the adapter is set on the pager, because the count is read
     * from the list and no data change is signalled afterwards.
     */
    inner class FragmentAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        private val fragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment = fragmentList[position]

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    /**
     * Left empty so the back button does nothing on this screen.
     */
    override fun onBackPressed() {}
}
