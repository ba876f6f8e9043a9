/*
 * A five-star rating dialog. Tapping a star sets the rating to that star's position and recolours
 * the row. Rate Us passes the rating to the host activity's rateApp extension and closes the
 * dialog, while Close simply dismisses it. The rating starts at 0, so pressing Rate Us before any
 * star tap sends 0f. All seven views share one click handler that tells them apart by id.
 */
package com.example.flighttracker.classes

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.flighttracker.R
import com.example.flighttracker.rateApp

class RateUsDialog(a: Activity) : Dialog(a), View.OnClickListener {
    var c: Activity
    var d: Dialog? = null
    private var rating = 0
    private lateinit var stars: List<ImageView>

    init {
        c = a
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rate_us_dialog_box)
        // The order of these ids fixes each star's position, which onClick turns into the rating.
        stars = listOf(R.id.btnRateA, R.id.btnRateB, R.id.btnRateC, R.id.btnRateD, R.id.btnRateE).map { findViewById(it) }
        (stars + findViewById<View>(R.id.btnRateUs) + findViewById<View>(R.id.btnClose)).forEach { it.setOnClickListener(this) }
        showRating()
    }

    /** Stars up to the rating keep their colour; the others are greyed. */
    private fun showRating() {
        // With a rating of 3, stars at indices 0 to 2 have their filter cleared and stars 3 and 4
        // are tinted gray_7070.
        stars.forEachIndexed { i, star ->
            if (i < rating) star.clearColorFilter() else star.setColorFilter(ContextCompat.getColor(c, R.color.gray_7070))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> dismiss()
            R.id.btnRateUs -> {
                // The integer rating is sent as a Float.
                c.rateApp(rating.toFloat())
                dismiss()
            }
            else -> {
                // Any other wired view is a star; indexOf gives 0 to 4, so the rating runs from 1
                // to 5.
                rating = stars.indexOf(v) + 1
                showRating()
            }
        }
    }

}
