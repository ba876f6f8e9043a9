/*
 * Lets the user choose the app language from a radio list and saves it at once through Misc,
 * restyling the checked row. In onCreate, the radio listener is registered before the stored
 * language is pre-checked. Because of that order, the pre-check runs the same listener, which
 * highlights the row, records it and shows the Save button. Save opens the dashboard and closes
 * this screen.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.flighttracker.databinding.ActivityAppLanguageSelectorBinding
import com.example.flighttracker.objects.Misc
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AppLanguageSelectorActivity : BaseActivity() {
    lateinit var binding: ActivityAppLanguageSelectorBinding
    private var isLanguageSelected: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the stored language before inflating, so the layout's strings load in that
        // locale.
        Misc.setAppLanguage(this)
        binding = ActivityAppLanguageSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Firebase.analytics.logEvent("mAppLanguageSelector", null)
        // Local state captured by the listener: the row that was checked last, so its border can
        // be removed when another row is picked.
        var lastSelect: View? = null

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            isLanguageSelected = true
            binding.btnSave.visibility = View.VISIBLE
            // Each radio button's tag holds its language code, which is passed to Misc as text.
            val selectedLanguage = findViewById<View>(checkedId).tag.toString()
            Misc.setAppLanguage(this, selectedLanguage)

            findViewById<View>(checkedId)
                .setBackgroundResource(R.drawable.bg_primary_less_rounded_border)

            // Null on the first callback, so only the new row is styled.
            lastSelect?.setBackgroundResource(R.drawable.bg_primary_less_rounded)
            lastSelect = findViewById<View>(checkedId)

        }
        isLanguageSelected = true
        // Any code not listed falls to the else branch, which checks English; the listener then
        // stores the English button's tag in its place.
        when (Misc.getAppLanguage(this)) {
            "en" -> {
                binding.rbEnglish.isChecked = true
            }
            "fr" -> {
                binding.rbFrench.isChecked = true

            }
            "de" -> {
                binding.rbGerman.isChecked = true

            }
            "it" -> {
                binding.rbItalian.isChecked = true

            }
            "ru" -> {
                binding.rbRussian.isChecked = true

            }
            "ko" -> {
                binding.rbKorean.isChecked = true

            }
            "pt" -> {
                binding.rbPortuguese.isChecked = true

            }
            "hi" -> {
                binding.rbHindi.isChecked = true
            }
            "es" -> {
                binding.rbSpanish.isChecked = true
            }
            else -> {
                binding.rbEnglish.isChecked = true
            }
        }
        binding.btnSave.setOnClickListener {
            if (!isLanguageSelected) {
                Snackbar.make(binding.snackBar, "Please pick a language from the list.", Snackbar.LENGTH_LONG)
                    .setAction("CLOSE") {
                    }
                    .setActionTextColor(this.resources.getColor(android.R.color.holo_red_light))
                    .show()
                return@setOnClickListener
            }
            // finish() removes this screen from the back stack, so Back from the dashboard does
            // not return here.
            startActivity(Intent(this, FragmentDashboardActivity::class.java))
            finish()
        }

    }
}
