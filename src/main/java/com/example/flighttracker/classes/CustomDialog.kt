/*
 * A dialog without a window title that shows the dailog_custom layout, which onCreate sets once on
 * the dialog's first show.
 */
package com.example.flighttracker.classes

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.example.flighttracker.R

class CustomDialog(a: Context) : Dialog(a), View.OnClickListener {
    var c: Context
    var d: Dialog? = null

    init {
        c = a
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dailog_custom)
    }

    override fun onClick(v: View) {}

}
