/*
 * Hosts QRFragment in fragmentContainerView and closes the whole activity on back.
 */
package com.example.flighttracker

import android.os.Bundle
import com.example.flighttracker.databinding.ActivityQractivityBinding
import com.example.flighttracker.fragments.QRFragment
import com.example.flighttracker.objects.Misc

class QRActivity : BaseActivity() {
    lateinit var binding: ActivityQractivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQractivityBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        // The transaction is added to the back stack, but onBackPressed finishes the activity
        // directly, so back never pops the fragment out of the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, QRFragment(), "findThisFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        finish()
    }
}
