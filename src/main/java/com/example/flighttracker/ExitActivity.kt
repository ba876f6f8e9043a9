/*
 * Exit confirmation screen. On creation it asks the Play in-app review API for a review flow and
 * launches it if the request succeeds. The rating bar passes each change to rateApp. No returns to
 * the caller, and Yes calls finishAffinity to close this activity and those below it in the task.
 * The top-level Activity extensions hold the store-opening logic.
 */
package com.example.flighttracker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.flighttracker.databinding.ActivityExitBinding
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class ExitActivity : AppCompatActivity() {
    lateinit var binding: ActivityExitBinding
    private var reviewManager: ReviewManager? = null


    private fun init() {
        // Must run before showRateApp, which dereferences reviewManager with !!.
        reviewManager = ReviewManagerFactory.create(this)
        showRateApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        // fromUser is not checked, so any rating change reaches rateApp.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser -> rateApp(rating) }
        binding.btnNo.setOnClickListener {
            finish()
        }
        binding.btnYes.setOnClickListener {
            finishAffinity()
        }
    }

    private fun showRateApp() {
        val request = reviewManager!!.requestReviewFlow()
        // The request is asynchronous; a failed request is ignored and nothing is shown.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val reviewFlow = reviewManager?.launchReviewFlow(this, reviewInfo)
                reviewFlow?.addOnCompleteListener { }
            }
        }
    }
}

/** The rating rule of the exit screen and the rate-us dialog: above 3 opens the store page, else thanks. */
fun Activity.rateApp(rating: Float) {
    // The comparison is strict: 3.5 opens the store, 3.0 only shows the toast.
    if (rating > 3) {
        rateUs()
    } else {
        Toast.makeText(this, "Thanks for your review.", Toast.LENGTH_SHORT).show()
    }
}

fun Activity.rateUs() {
    val uri: Uri = Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")
    val marketIntent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_DOCUMENT with MULTIPLE_TASK opens the store page as its own task entry; NO_HISTORY below
    // keeps it from staying in the history once left.
    marketIntent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT  or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    var flags: Int = Intent.FLAG_ACTIVITY_NO_HISTORY  or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    marketIntent.addFlags(flags)
    try {
        startActivity(marketIntent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
            )
        )

    }
}
