package com.example.flighttracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.flighttracker.databinding.FragmentProScreenBinding

class ProScreenFragment(): Fragment() {
    // The image id is kept in the arguments, so a fragment that the system recreates has it too.
    constructor(image: Int) : this() { arguments = bundleOf("image" to image) }
    val image: Int get() = requireArguments().getInt("image")

    private var binding: FragmentProScreenBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept so onDestroyView can release it; the image resource is applied as soon
        // as the views exist.
        binding = FragmentProScreenBinding.inflate(layoutInflater,container,false)
        binding?.iv?.setImageResource(image)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the inflated views be collected after the fragment is gone.
        binding = null
    }
}
