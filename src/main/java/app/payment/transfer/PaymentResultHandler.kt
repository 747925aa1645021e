package app.payment.transfer

import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference
import app.ui.common.DialogUtils
import app.ui.common.UiState

class PaymentResultHandler(private val fragment: PaymentFragment) :
    LambdaReference(1),
    UnaryFunction<Any?> {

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
