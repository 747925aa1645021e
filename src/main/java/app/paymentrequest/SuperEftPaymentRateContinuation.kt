// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.alerts.TorteTixRateModel
import logging.ErrorLogger
import app.network.Result
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with a CoroutineScope receiver that applies a TorteTixRateModel result already
 * fetched. It resets state through postState, then sets liveData on Success or passes a fixed
 * message plus viewModel.uiState to a_2.f for each error kind.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateViewModel\$getSuperEftPaymentRate\$1\$1", f = "TorteTixUpdateViewModel.kt", l = [], m = "invokeSuspend")
class SuperEftPaymentRateContinuation
    (
    val viewModel: TorteTixUpdateViewModel,
    val result: Result<TorteTixRateModel, Any?>,
    val liveData: MutableLiveData<TorteTixRateModel?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows when resumed with a failure. invoke passes success(Unit), so it does not throw
        // there.
        result.throwOnFailure()
        // Runs ahead of the when, for every outcome.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        when (val res = this.result) {
            is Result.Success -> {
                // Null data is written as null, clearing the observed rate. LiveData's setter
                // requires the main thread.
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
                // The Failure exception is logged after its message. The other error kinds log
                // nothing.
                ErrorLogger.log(res.exception)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Completes in one step, since nothing here suspends. A subtype outside the four listed
        // reaches the else and throws NoWhenBranchMatchedException.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Drops value and copies the captured fields into a new instance bound to the given
        // completion.
        return SuperEftPaymentRateContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Creates the copy and starts it at once with success(Unit).
        return (create(
            p1,
            p2
        ) as SuperEftPaymentRateContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }
}
