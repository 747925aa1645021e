// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.payment.PayableTransactionResult
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with a CoroutineScope receiver (the 2 passed to SuspendLambda is its arity) that
 * acts on a Result fetched earlier. It resets state through postState, then writes the payment
 * result into liveData on Success, or hands viewModel.uiState one of three fixed messages for the
 * three error kinds.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateViewModel\$instantOr24hourPayment\$1\$1", f = "TorteTixUpdateViewModel.kt", l = [], m = "invokeSuspend")
class InstantOr24hourPaymentContinuation
    (
    val viewModel: TorteTixUpdateViewModel,
    val result: Result<PayableTransactionResult, Any?>,
    val liveData: MutableLiveData<PayableTransactionResult?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows the exception if the coroutine was resumed with a failure. On the invoke path
        // it receives success(Unit), so it never throws there.
        result.throwOnFailure()
        // Sits before the branch, so it runs for every outcome, Success included.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        when (val res = this.result) {
            is Result.Success -> {
                // LiveData's value setter must be called on the main thread. A null data value is
                // stored as null rather than skipped.
                liveData.value = res.data
            }
            is Result.ServerError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            }
            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            }
            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // Only the Failure branch also logs the exception, and it does so after its
                // message is passed on.
                ErrorLogger.log(res.exception)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return Unit
    }

    // Ignores value and builds a fresh instance that shares the same viewModel, result and
    // liveData, bound to the given completion.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InstantOr24hourPaymentContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    // Starts the body at once. The scope reaches create only as the ignored value, and
    // success(Unit) is the first resume value.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(
            p1,
            p2
        ) as InstantOr24hourPaymentContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }
}
