/*
 * Hands each received intent to the bottom sheet's imagePicker launcher.
 */
package app.addorder

import android.content.Intent

class ActivityResultHandler(
    private val bottomSheet: AddProductBottomSheet,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        bottomSheet.imagePicker.launch(intent)
    }
}
