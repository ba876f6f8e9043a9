/*
 * Shows one onboarding page of heading, body text and illustration, chosen by the page position
 * stored in the fragment arguments. onCreateView maps positions 0 to 4 to their string and
 * drawable resources and passes them to setInfo, which writes them into the bound views.
 */
package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.flighttracker.R
import com.example.flighttracker.databinding.FragmentOnBoardingScreenBinding

class OnBoardingScreenFragment() : Fragment() {
    // The position is kept in the arguments, so a fragment that the system recreates has it too.
    constructor(position: Int) : this() { arguments = bundleOf("position" to position) }
    /**
     * Reads the argument set by the secondary constructor; requireArguments throws when none were
     * given, and a missing key gives 0, the first page.
     */
    val position: Int get() = requireArguments().getInt("position")
    lateinit var binding: FragmentOnBoardingScreenBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingScreenBinding.inflate(layoutInflater, container, false)
        // A position outside 0..4 matches no branch and leaves the layout's own texts and image in
        // place.
        when(position) {
            0 ->
                setInfo(R.string.real_time_flight_information, R.string.to_stay_updated_on_the_status_of_your_flights_including_departure_arrival_times_gate_assignments_and_delays, R.drawable.img_real_time)

            1 ->
                setInfo(R.string.flight_tracking, R.string.to_track_the_progress_of_your_flights_on_a_map_utilize_our_flight_tracking_feature_that_provides_real_time_updates, R.drawable.img_flight_tracking)

            2 ->
                setInfo(R.string.travel_planing, R.string.to_ensure_a_seamless_and_enjoyable_trip_plan_ahead_by_meticulously_organizing_every_aspect_of_your_journey, R.drawable.img_calender)

            3 ->
                setInfo(R.string.airport_information, R.string.to_find_information_about_airports_such_as_terminal_maps_amenities_and_transportation_options, R.drawable.img_airport)

            4 ->
                setInfo(R.string.important_information, R.string.receive_notifications_about_flight_status_changes_gate_assignments_and_other_important_information, R.drawable.img_notification)


        }
        return binding.root
    }

    /**
     * Takes resource ids, not text: heading and body are string ids and image is a drawable id. It
     * relies on binding, so it runs only after the inflate in onCreateView.
     */
    private fun setInfo(heading: Int, body: Int, image: Int) {
        binding.tvHeading.text = requireContext().resources.getString(heading)
        binding.tvBody.text = requireContext().resources.getString(body)
        binding.img.setImageDrawable(requireContext().resources.getDrawable(image))
    }
}
