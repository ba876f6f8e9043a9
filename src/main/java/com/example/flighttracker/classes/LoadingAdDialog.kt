/*
 * A dialog the user cannot dismiss, showing a raw animation resource above a caption, both chosen
 * by the caller. By default it uses the loading_ad animation with "Loading ad . . ." text; when
 * isAnimationLoop is false, repeatCount is set to 0 so the animation plays once, and otherwise the
 * layout's own setting stays.
 */
package com.example.flighttracker.classes

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.example.flighttracker.R
import com.example.flighttracker.databinding.LoadingAdsDialogBinding

class LoadingAdDialog(
    a: Activity,
    var anim: Int = R.raw.loading_ad,
    var text : String ="Loading ad . . .",
    var isAnimationLoop: Boolean = true
) : Dialog(a) {

    lateinit var binding : LoadingAdsDialogBinding
    var c: Activity = a
    var d: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LoadingAdsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // anim, text and isAnimationLoop are read only here, in onCreate, so changing them after
        // the first show leaves the views as they are.
        binding.animation.setAnimation(anim)
        binding.tvWarning.text = text

        // Back presses and outside taps are both blocked, so the dialog stays until code calls
        // dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Replaces the default dialog frame background with the nothing colour resource.
        window?.setBackgroundDrawableResource(R.color.nothing)


        if (!isAnimationLoop){
            binding.animation.repeatCount = 0
        }

    }


}
