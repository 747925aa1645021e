// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.alerts.AllAlertMessage
import logging.ErrorLogger
import app.network.Result
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with a CoroutineScope receiver that applies an AllAlertMessage result already
 * fetched. After resetting state, it publishes non-null data to liveData, or passes a fixed
 * message and viewModel.uiState to a_2.f for the three error kinds.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateViewModel\$getMessageAlertForIP\$1\$1", f = "TorteTixUpdateViewModel.kt", l = [], m = "invokeSuspend")
class MessageAlertContinuation
    (
    val viewModel: TorteTixUpdateViewModel,
    val result: Result<AllAlertMessage, Any?>,
    val liveData: MutableLiveData<AllAlertMessage?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows if resumed with a failure. The invoke path resumes with success(Unit).
        result.throwOnFailure()
        // Happens before the branch, whatever the outcome.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        // Has no else branch, so a result of any other subtype gets only the postState above.
        when (val res = this.result) {
            is Result.Success -> {
                // A null payload is skipped and liveData keeps its previous value. Setting value
                // needs the main thread.
                res.data?.let { liveData.value = it }
            }

            is Result.ServerError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            }

            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            }

            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // The exception is logged only for Failure.
                ErrorLogger.log(res.exception)
            }
        }

        return Unit
    }

    // Ignores value and returns a new instance over the same captured fields, using the given
    // completion.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MessageAlertContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    // Creates a copy and runs it at once with success(Unit) as the resume value.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(
            p1,
            p2
        ) as MessageAlertContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }
}
