/*
 * Builds the "more" menu screen. After inflating the layout, it passes the activity, the
 * moreNative key from Ads.adsData and the layout's native ad frame to Ads.loadAndShowNativeAd. It
 * then wires each menu row to start its own activity with an explicit Intent. The only state kept
 * is the binding, which onCreateView assigns before the ad call and the listeners use it.
 */
package com.example.flighttracker.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.flighttracker.AirDistanceActivity
import com.example.flighttracker.AltitudeActivity
import com.example.flighttracker.CurrencyConversionActivity
import com.example.flighttracker.QRActivity
import com.example.flighttracker.SettingsActivity
import com.example.flighttracker.TranslationActivity
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.databinding.FragmentMoreBinding

class MoreFragment : Fragment() {
    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMoreBinding.inflate(layoutInflater, container, false)
        // requireActivity() throws if the fragment is not attached to an activity, and here it is
        // attached because onCreateView is running.
        Ads.loadAndShowNativeAd(
            requireActivity(),
            remoteKey = Ads.adsData.moreNative,
            frameLayout = binding.nativeAdFrameLayout
        )
        (binding.clAirDistance.setOnClickListener {
            startActivity(Intent(requireContext(), AirDistanceActivity::class.java))
        })

        (binding.clQRScanner.setOnClickListener {
            startActivity(Intent(requireContext(), QRActivity::class.java))
        })

        (binding.clAltitude.setOnClickListener {
            startActivity(Intent(requireContext(), AltitudeActivity::class.java))
        })

        (binding.clCurrencyConverter.setOnClickListener {
            startActivity(Intent(requireContext(), CurrencyConversionActivity::class.java))
        })

        (binding.clChatTranslate.setOnClickListener {
            // Chat translation and phrase translation both open TranslationActivity. The only
            // difference between the two launches is this extra, "data" set to "chatTranslation",
            // while the phrase row sends no extra.
            startActivity(Intent(requireContext(), TranslationActivity::class.java).putExtra("data", "chatTranslation"))
        })

        binding.clPhraseTranslation.setOnClickListener {
            startActivity(Intent(requireContext(), TranslationActivity::class.java))
        }

        binding.clSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        return binding.root
    }
}
