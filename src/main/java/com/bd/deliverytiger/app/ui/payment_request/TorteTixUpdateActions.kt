package com.bd.deliverytiger.app.ui.payment_request

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.paymentrequest.TorteTixUpdateViewModel
import org.koin.android.ext.android.getKoin

/** True for an 11-digit mobile number starting with 01. */
fun String.isValidNumber(): Boolean = length == 11 && startsWith("01") && all { it.isDigit() }

/** Hides the soft keyboard opened for [view]. */
fun Fragment.hideKeyboard(view: View) {
    val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Asks for instant payment to the bKash number [bkashNumber]; [onResult] gets the outcome once,
 * on the main thread, while the fragment's view lives.
 */
fun Fragment.updateMerchantStatus(userId: Int, bkashNumber: String, onResult: (MerchantStatusResult) -> Unit) {
    getKoin().get<TorteTixUpdateViewModel>().updateMerchantStatus(userId, bkashNumber)
        .observe(viewLifecycleOwner, onResult)
}

/** The outcome of an instant payment update: the server's status message, or why it failed. */
class MerchantStatusResult(val isSuccess: Boolean, val statusMessage: String?, val message: String?) {

    fun onError(action: () -> Unit): MerchantStatusResult {
        if (!isSuccess) action()
        return this
    }

    fun onSuccess(action: (MerchantStatusResult) -> Unit): MerchantStatusResult {
        if (isSuccess) action(this)
        return this
    }
}
