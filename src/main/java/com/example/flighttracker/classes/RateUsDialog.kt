package com.example.flighttracker.classes

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.example.flighttracker.R

class RateUsDialog(a: Activity) : Dialog(a), View.OnClickListener {
    var c: Activity
    var d: Dialog? = null

    init {
        c = a
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView; requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rate_us_dialog_box)

    }

    override fun onClick(v: View) {}

}
