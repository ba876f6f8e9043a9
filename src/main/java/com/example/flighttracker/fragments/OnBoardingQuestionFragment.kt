/*
 * Shows one onboarding survey question with five selectable answer rows and highlights only the
 * row last tapped. The question and answers come from the layout, except at position 2, where
 * onCreateView replaces the question text and each row's label and icon with a second question
 * about what the app is used for.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.flighttracker.R
import com.example.flighttracker.databinding.FragmentOnBoardingQuestionBinding

class OnBoardingQuestionFragment() : Fragment() {
    // The position is kept in the arguments, so a fragment that the system recreates has it too.
    constructor(position: Int) : this() { arguments = bundleOf("position" to position) }
    /**
     * Reads the argument set by the secondary constructor; requireArguments throws if no arguments
     * were given, and a missing key yields 0.
     */
    val position: Int get() = requireArguments().getInt("position")
    lateinit var binding: FragmentOnBoardingQuestionBinding
    /**
     * The five answer rows, added in onCreateView; updateAnswer walks this list to reset every row
     * before highlighting one.
     */
    private val arrViews = ArrayList<View>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentOnBoardingQuestionBinding.inflate(inflater, container, false)
        arrViews.add(binding.llAd)
        arrViews.add(binding.llFB)
        arrViews.add(binding.llYoutube)
        arrViews.add(binding.llPlayStore)
        arrViews.add(binding.llFromFriend)
        for (view in arrViews) {
            view.setOnClickListener {
                updateAnswer(view)
            }
        }
        // Any other position keeps the question and answers defined in the layout.
        if (position == 2) {
            binding.tvQuestion.text = getString(R.string.what_is_the_purpose_of_your_use)
            binding.ivFB.setImageResource(R.drawable.ic_question_traveling)
            binding.tvFB.text = getString(R.string.traveling)
            binding.ivYoutube.setImageResource(R.drawable.ic_question_research)
            binding.tvYoutube.text = getString(R.string.research)
            binding.ivAd.setImageResource(R.drawable.ic_question_flight_status)
            binding.tvAd.text = getString(R.string.flight_status)
            binding.ivPlayStore.setImageResource(R.drawable.ic_question_flight_comparison)
            binding.tvPlayStore.text = getString(R.string.flight_comparison)
            binding.ivFromFriend.setImageResource(R.drawable.ic_question_airport)
            binding.tvFromFriend.text = getString(R.string.airport_information)
        }
        return binding.root
    }

    private fun updateAnswer(selectedView: View) {
        // Resetting every row first keeps exactly one row highlighted, whichever was chosen
        // before.
        for (view in arrViews) {
            view.setBackgroundResource(R.drawable.bg_question_item)
        }
        selectedView.setBackgroundResource(R.drawable.bg_padding_rounded_accent_light_border)
    }

}
