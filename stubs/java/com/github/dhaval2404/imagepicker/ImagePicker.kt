// Stand-in for the dhaval2404 ImagePicker library (not served here): opens the system picker (ACTION_GET_CONTENT, image/*) for a result.
package com.github.dhaval2404.imagepicker

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The result reaches the fragment's onActivityResult with RESULT_OK and the picked image's Uri as
 * data. Without any app to pick from, it gets RESULT_ERROR and [getError] tells why.
 */
class ImagePicker private constructor() {

    class Builder internal constructor(private val fragment: Fragment) {
        /** The system picker offers stored images only; there is no camera option here anyway. */
        fun galleryOnly(): Builder = this

        fun start() {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            try {
                fragment.startActivityForResult(intent, REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                val error = Intent().putExtra(EXTRA_ERROR, "No app found to pick an image")
                @Suppress("DEPRECATION")
                fragment.onActivityResult(REQUEST_CODE, RESULT_ERROR, error)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
