/*
 * Lets code that takes an (Intent) -> Unit start the sheet's intentLauncher.
 */
package emi.collection.dialog

import android.content.Intent

class VariationIntentHandler (val fragment: VariationBottomSheet)
    : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.intentLauncher.launch(intent)
    }
}
