/*
 * Builds the same animated, captioned dialog as LoadingAdDialog, but leaves cancelling at the
 * Dialog defaults, so Back can close it. The caller's animation and text are applied in onCreate,
 * repeats stop when isAnimationLoop is false, and changeWarningText replaces the caption while the
 * dialog is up.
 */
package com.example.flighttracker.classes

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.example.flighttracker.R
import com.example.flighttracker.databinding.LoadingSetupDialogBinding

class LoadingSetupDialog(
    a: Activity,
    var anim: Int = R.raw.loading_ad,
    var text : String ="Loading ad . . .",
    var isAnimationLoop: Boolean = true
) : Dialog(a), View.OnClickListener {

    lateinit var binding: LoadingSetupDialogBinding
    var c: Activity = a
    var d: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = LoadingSetupDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.animation.setAnimation(anim)
        binding.tvWarning.text = text

        if (!isAnimationLoop){
            binding.animation.repeatCount = 0
        }

    }

    /**
     * binding is set only in onCreate, so calling this before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    fun changeWarningText(text: String){
        binding.tvWarning.text = text
    }

    override fun onClick(v: View) {}
}
