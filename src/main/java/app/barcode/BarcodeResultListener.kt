/*
 * Handles the result of a barcode scan task. It releases the camera frame, then passes each
 * text-type barcode value to the owner's callback, filtered by the owner's regex when one is set.
 * Failed tasks only print their stack trace.
 */
package app.barcode

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import java.util.regex.Pattern

class BarcodeResultListener(
    private val images: ImageProxy,
    private val owner: BarcodeScanner
) : OnCompleteListener<List<Barcode>> {
    override fun onComplete(task: Task<List<Barcode>>) {
        // The frame is closed first, so it is released whether the task succeeded or failed.
        images.close()
        if (task.isSuccessful) {
            for (barcode in task.result) {
                if (barcode.valueType == Barcode.TYPE_TEXT) {
                    var code = barcode.rawValue ?: ""
                    // An empty pattern lets every text value through. Otherwise the whole value
                    // must match, because matches() rejects partial hits.
                    if (owner.pattern.isNotEmpty()) {
                        if (Pattern.compile(owner.pattern).matcher(code).matches()) {
                            owner.callback.onResult(code)
                        }
                    } else {
                        owner.callback.onResult(code)
                    }
                }
            }
        } else {
            task.exception?.printStackTrace()
        }
    }
}
