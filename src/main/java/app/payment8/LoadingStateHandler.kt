/*
 * Maps UiState values to the payment type screen's loading display: a ProgressState with isShow
 * true shows the progress bar and hides the content, and false does the reverse. Every other
 * value, including ShowMessage, changes nothing, and a null binding turns each view update into a
 * no-op.
 */
package app.payment8

import android.view.View
import app.ui.common.UiState
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment
import kotlin.jvm.internal.Lambda

internal class LoadingStateHandler(val paymentTypeFragment: PaymentTypeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 is UiState.ProgressState) {
            if (p1.isShow) {
                paymentTypeFragment.binding?.progressBar?.visibility = View.VISIBLE
                paymentTypeFragment.binding?.contentLayout?.visibility = View.GONE
            } else {
                paymentTypeFragment.binding?.progressBar?.visibility = View.GONE
                paymentTypeFragment.binding?.contentLayout?.visibility = View.VISIBLE
            }
        } else if (p1 is UiState.ShowMessage) {
            // Messages are not shown on this screen.
        }
    }
}
