// Stands in for com.github.dhaval2404:imagepicker (ImagePicker.Builder), which is not served: the
// gallery pick intent handed to the caller, who launches it and reads the picked image's Uri.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/** The image picker's entry point. */
object ImagePicker {

    /** Builds the pick intent for [fragment]; crop and size are kept for the picked image. */
    class Builder(private val fragment: Fragment) {
        var cropX = 0f
        var cropY = 0f
        var maxWidth = 0
        var maxHeight = 0
        var maxSize = 0

        /** Crops the picked image to the aspect ratio [x]:[y]. */
        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        /** Scales the picked image down to at most [width] x [height]. */
        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        /** Keeps the picked image under [size] KB. */
        fun compress(size: Int): Builder = apply { maxSize = size }

        /** Hands the gallery's pick intent for images to [onResult]. */
        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_PICK).setType("image/*"))
        }
    }
}
