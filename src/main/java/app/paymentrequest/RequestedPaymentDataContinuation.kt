// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import payment.PaymentExistenceModel
import app.response.ResponseHeader
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateViewModel\$getRequestedPaymentData\$1\$1",
    f = "TorteTixUpdateViewModel.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Coroutine body with a CoroutineScope receiver that unwraps a ResponseHeader holding a list of
 * PaymentExistenceModel. On success it publishes the list, or an empty one, to liveData. Each
 * error kind instead passes a fixed message with viewModel.uiState to a_2.f, and Failure also logs
 * its exception. The body finishes in one step without suspending.
 */
class RequestedPaymentDataContinuation(
    val viewModel: TorteTixUpdateViewModel,
    val result: Result<ResponseHeader<List<PaymentExistenceModel>>, Any?>,
    val liveData: MutableLiveData<List<PaymentExistenceModel?>?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows only if resumed with a failure. invoke resumes with success(Unit), so this
        // passes on that path.
        result.throwOnFailure()
        // Posted before branching, so this state is set whatever the result.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        // There is no else branch, so a subtype outside the four listed leaves only the state
        // posted above.
        when (val res = this.result) {
            is Result.Success -> {
                // A Success whose header itself is null leaves liveData unchanged. Assigning value
                // needs the main thread.
                res.data?.let {
                    // A non-null header whose data is null posts an empty list to liveData.
                    liveData.value = it.data ?: emptyList()
                }
            }

            is Result.ServerError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            }

            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            }

            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // Logging comes after the message, and only for Failure, which is the branch with
                // an exception.
                ErrorLogger.log(res.exception)
            }
        }

        // Returning Unit marks the coroutine complete without suspending.
        return Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // Value is ignored. The new instance reuses viewModel, result and liveData with the new
        // completion.
        return RequestedPaymentDataContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        // Runs the freshly created copy immediately, with success(Unit) as its resume value.
        return (create(
            p1,
            p2
        ) as RequestedPaymentDataContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }
}
