// Stand-in for the dhaval2404 ImagePicker library (not served here): opens the system picker (ACTION_GET_CONTENT, image/*) for a result.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * The result reaches the caller's onActivityResult with RESULT_OK and the picked image's Uri as
 * data. Without any app to pick from, a fragment caller gets RESULT_ERROR and [getError] tells why
 * (an activity caller only gets a log line).
 */
class ImagePicker private constructor() {

    class Builder internal constructor(
        private val activity: Activity?,
        private val fragment: Fragment?
    ) {
        /** The system picker offers stored images only; there is no camera option here anyway. */
        fun galleryOnly(): Builder = this

        fun start() = start(REQUEST_CODE)

        fun start(reqCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            try {
                if (fragment != null) fragment.startActivityForResult(intent, reqCode)
                else activity!!.startActivityForResult(intent, reqCode)
            } catch (e: ActivityNotFoundException) {
                val error = Intent().putExtra(EXTRA_ERROR, "No app found to pick an image")
                @Suppress("DEPRECATION")
                if (fragment != null) fragment.onActivityResult(reqCode, RESULT_ERROR, error)
                else Log.w("ImagePicker", "No app found to pick an image", e)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity, null)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity(), fragment)

        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
