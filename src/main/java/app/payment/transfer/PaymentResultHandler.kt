// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import kotlin.Function1 as UnaryFunction
import app.reflect.LambdaReference
import app.ui.common.DialogUtils
import app.ui.common.UiState

class PaymentResultHandler(private val fragment: PaymentFragment) :
    LambdaReference<Unit>(1),
    UnaryFunction<Any?, Unit> {

    /**
     * Takes a UiState, which may be null. A ShowMessage state is shown as a toast while the
     * fragment still has a context. Any other state, including null or ProgressState, causes no
     * visible change here.
     */
    override fun invoke(p1: Any?) {
        val progressState = p1 as UiState?

        if (progressState is UiState.ShowMessage) {
            val message = progressState.message

            val context = fragment.context
            if (context != null) {
                DialogUtils.showToast(
                    context,
                    message,
                    0
                )
            }
        } else {
            val isProgressState = progressState is UiState.ProgressState
        }
    }

}
