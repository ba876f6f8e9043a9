/*
 * Hosts translation pages in a ViewPager with a tab strip, giving each tab a custom view whose
 * label colour and bottom bar follow the selection. An intent extra can open the second tab
 * instead of the first. Back presses, from the system or from the top-bar button, first collapse
 * an expanded conversation or phrase-book bottom sheet. Those sheets are held in top-level
 * properties of the fragments package, and the activity finishes only when neither sheet is
 * expanded.
 */
package com.example.flighttracker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.flighttracker.adapters.TranslationFragmentAdapter
import com.example.flighttracker.databinding.ActivityTranslationBinding
import com.example.flighttracker.databinding.CustomTabLayoutBinding
import com.example.flighttracker.fragments.bottomSheetBehaviorConversation
import com.example.flighttracker.fragments.bottomSheetBehaviorPhraseBook
import com.example.flighttracker.objects.Misc
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

class TranslationActivity : BaseActivity() {
    lateinit var binding: ActivityTranslationBinding ;
    private lateinit var pagerAdapter: TranslationFragmentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTranslationBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        val viewPager = findViewById<ViewPager>(R.id.viewpagerMain)
        pagerAdapter = TranslationFragmentAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter

        binding.viewpagerMain.adapter = pagerAdapter
        binding.viewpagerMain.offscreenPageLimit = 0
        // setupWithViewPager builds one tab per adapter page, so the custom views are attached
        // after this call.
        binding.tabLayoutMain.setupWithViewPager(binding.viewpagerMain)
        val tabCount = binding.tabLayoutMain.tabCount
        // Each tab gets a view from getCustomTabView; its tabLabel and bottomBar are what the
        // listener below recolours and shows or hides.
        for (i in 0 until tabCount) {
            val tab = binding.tabLayoutMain.getTabAt(i)
            tab?.customView = getCustomTabView(i)
        }
        // Selected and reselected tabs get the accent_light label and a visible bar. Unselected
        // tabs get gray_7070 and an INVISIBLE bar, which keeps its space so the tab height stays
        // the same.
        binding.tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val label = customView?.findViewById<TextView>(R.id.tabLabel)
                if (label != null) {
                    label.setTextColor(ContextCompat.getColor(this@TranslationActivity,R.color.accent_light))
                }

                // Customize appearance of the selected tab
                val bottomBar: View? = customView?.findViewById(R.id.bottomBar)
                bottomBar?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val label = customView?.findViewById<TextView>(R.id.tabLabel)
                if (label != null) {
                    label.setTextColor(ContextCompat.getColor(this@TranslationActivity,R.color.gray_7070))
                }


                // Restore default appearance of the unselected tab
                val bottomBar: View? = customView?.findViewById(R.id.bottomBar)
                bottomBar?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                val label = customView?.findViewById<TextView>(R.id.tabLabel)
                if (label != null) {
                    label.setTextColor(ContextCompat.getColor(this@TranslationActivity,R.color.accent_light))
                }

                // Keep the selected appearance on reselection
                val bottomBar: View? = customView?.findViewById(R.id.bottomBar)
                bottomBar?.visibility = View.VISIBLE
            }
        })
        // If tab 0 is already selected, this call goes to onTabReselected, which still applies the
        // selected look that was missing before the listener was added.
        binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(0))

        // The "chatTranslation" extra opens the second tab.
        if (intent.getStringExtra("data")=="chatTranslation")
            // Selecting tab 1 makes the listener unselect tab 0, so only one tab keeps the accent
            // style.
            binding.tabLayoutMain.selectTab(binding.tabLayoutMain.getTabAt(1))
        initTopBar()
    }

    private fun initTopBar(){
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Order matters: the conversation sheet is checked before the phrase-book sheet, and each
     * press collapses at most one sheet and returns. A null property is treated as not expanded.
     * Only when neither sheet is expanded does the press finish the activity.
     */
    override fun onBackPressed() {

        val bottomSheetConversation = bottomSheetBehaviorConversation
            if (bottomSheetConversation != null && bottomSheetConversation.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetConversation.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }

        val bottomSheetPhraseBook = bottomSheetBehaviorPhraseBook
        if (bottomSheetPhraseBook != null && bottomSheetPhraseBook.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetPhraseBook.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }


        finish()
    }

    /**
     * Builds a new tab view for one page, labelled with the adapter's title for that position, so
     * the position must be a valid page index.
     */
    private fun getCustomTabView(position: Int): View {
        // Inflate the custom tab layout using ViewBinding
        val tabLayoutBinding = CustomTabLayoutBinding.inflate(layoutInflater)

        // Bind the tab label to the TextView
        val tabLabel = tabLayoutBinding.tabLabel
        tabLabel.text = pagerAdapter.getPageTitle(position)


        // Return the root view of the custom layout
        return tabLayoutBinding.root

    }

}
