package app.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * The barcode scanner's frame analyzer: a text barcode read from a frame that matches [pattern]
 * (any, when empty) goes to [callback] (BarcodeResultListener does the matching). ML Kit is not in
 * the build (its tree needs a newer androidx.core; see README, part F3), so a frame is closed unread.
 */
class BarcodeScanner(val pattern: String, val callback: Callback) : ImageAnalysis.Analyzer {

    /** Gets the code of a barcode read. */
    fun interface Callback {
        fun onResult(code: String)
    }

    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
