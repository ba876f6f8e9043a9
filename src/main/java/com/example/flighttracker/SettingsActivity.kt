/*
 * Settings screen that links to language selection, the pro screen, rating, sharing and external
 * pages, and manages the app theme. On Android Q and later a system-default checkbox is shown.
 * When it is checked, the day/night radio group is hidden and the app follows the system.
 * Otherwise the radio group picks a fixed day or night mode. Choices are saved through Misc and
 * applied with AppCompatDelegate.
 */
package com.example.flighttracker

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.example.flighttracker.databinding.ActivitySettingsBinding
import com.example.flighttracker.objects.Misc

class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        val activity = this@SettingsActivity

        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }


        binding.clLanguages.setOnClickListener {
            val intent = Intent(activity, AppLanguageSelectorActivity::class.java)
            activity.startActivity(intent)
        }

        binding.clPremium.setOnClickListener {
            Misc.startProActivity(activity, "settings", null)
        }

        binding.clRateUs.setOnClickListener { Misc.rateUsDialog(activity) }

        binding.clShareApp.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Have a look to this interesting application:-\n \n" +
                        "https://play.google.com/store/apps/details?id=com.example.flighttracker")
            activity.startActivity(Intent.createChooser(sendIntent, "Share via"))
        }

        binding.clMoreApps.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"))
            activity.startActivity(intent)
        }

        binding.clPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://sites.google.com/view/example-app/home"))
            activity.startActivity(intent)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvSameAsSystem.visibility = View.VISIBLE
            binding.themeCheckedBox.visibility = View.VISIBLE
            binding.viewDayNightTheme.visibility = View.VISIBLE

            // A no-op listener is set before the checkbox is restored from the saved value, and
            // the real listener is attached only further down. Restoring the value therefore does
            // not run the theme-change logic or restart the activity.
            binding.themeCheckedBox.setOnCheckedChangeListener { buttonView, isChecked -> }
            binding.themeCheckedBox.isChecked = Misc.isThemeSystemDefault(this)

            if (Misc.isThemeSystemDefault(this)) {
                binding.tvDayNight.visibility = View.GONE
                binding.radioBtnDayNight.visibility = View.GONE
                binding.viewDayNightTheme.visibility = View.GONE
            } else {
                // With a fixed theme on Q and later, the checked radio button follows
                // Misc.isNightModeOn. Below Q it follows Misc.selectThemeMode instead.
                if (Misc.isNightModeOn(this)) binding.night.isChecked = true else binding.day.isChecked =
                    true
            }
        } else {
            if (Misc.selectThemeMode(this)) binding.night.isChecked =
                true else binding.day.isChecked = true
        }

        // Checking saves the flag, switches to MODE_NIGHT_FOLLOW_SYSTEM and restarts this activity
        // so it redraws with the system theme. Unchecking reveals the radio group and checks the
        // button that matches Misc.selectThemeMode. If that changes which button is checked, the
        // group listener below runs, then saves and applies that mode.
        binding.themeCheckedBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvDayNight.visibility = View.GONE
                binding.radioBtnDayNight.visibility = View.GONE
                binding.viewDayNightTheme.visibility = View.GONE

                Misc.setIsThemeSystemDefault(activity, true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                activity.finish()
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            } else {
                binding.tvDayNight.visibility = View.VISIBLE
                binding.radioBtnDayNight.visibility = View.VISIBLE
                binding.viewDayNightTheme.visibility = View.VISIBLE

                Misc.setIsThemeSystemDefault(activity, false)

                if (Misc.selectThemeMode(activity)) binding.night.isChecked =
                    true else binding.day.isChecked = true
            }
        }

        // Attached after the initial radio state is set, so only later changes save and apply a
        // mode. Any checked id other than day's is treated as night.
        binding.radioBtnDayNight.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.day.id) {
                Misc.setNightMode(activity, false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                Misc.setNightMode(activity, true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }
}
