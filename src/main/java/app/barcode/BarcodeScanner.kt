package app.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * The barcode scanner's frame analyzer: each frame goes to ML Kit's barcode scanner, and
 * BarcodeResultListener hands a text barcode that matches [pattern] (any, when empty) to [callback].
 */
class BarcodeScanner(val pattern: String, val callback: Callback) : ImageAnalysis.Analyzer {

    /** Gets the code of a barcode read. */
    fun interface Callback {
        fun onResult(code: String)
    }

    private val scanner = BarcodeScanning.getClient()

    override fun analyze(image: ImageProxy) {
        val frame = image.image
        if (frame == null) {
            image.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(frame, image.imageInfo.rotationDegrees))
            .addOnCompleteListener(BarcodeResultListener(image, this))
    }
}
