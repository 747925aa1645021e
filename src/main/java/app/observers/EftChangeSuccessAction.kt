package app.observers

import android.content.DialogInterface

/**
 * The OK of the "request changed" notice after an EFT change on [fragment]: the transfer screen
 * closes.
 */
class EftChangeSuccessAction(private val fragment: PaymentTransferFragment) : (Int) -> Unit {

    override fun invoke(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) fragment.activity?.onBackPressed()
    }
}
