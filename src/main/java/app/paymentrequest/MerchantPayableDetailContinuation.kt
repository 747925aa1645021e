// SuspendLambda, DebugMetadata and throwOnFailure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.payment.MerchantPayableDetailResponse
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateViewModel\$getMerchantPayableDetailForTorteTix\$1\$1",
    f = "TorteTixUpdateViewModel.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Suspend body with a CoroutineScope receiver that applies a MerchantPayableDetailResponse result
 * already in hand. It always resets state first, then either fills liveData or passes a fixed
 * message and viewModel.uiState to a_2.f, keyed by the Result subtype. It never suspends.
 */
class MerchantPayableDetailContinuation(
    val viewModel: TorteTixUpdateViewModel,
    val result: Result<MerchantPayableDetailResponse, Any?>,
    val liveData: MutableLiveData<MerchantPayableDetailResponse?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Throws only when resumed with a failure. invoke always resumes with success(Unit).
        result.throwOnFailure()
        // Runs before the when, so every outcome passes through it.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        when (val res = this.result) {
            is Result.Success -> {
                // Stores res.data even when it is null, which clears the observed value. This uses
                // LiveData's setter, so it must run on the main thread.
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
                // Failure is the one branch that carries an exception, and it is logged here.
                ErrorLogger.log(res.exception)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Returning a plain value instead of a suspension marker completes the coroutine in this
        // single step.
        return Unit
    }

    /**
     * The value argument is dropped. The copy keeps the captured fields and takes the new
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MerchantPayableDetailContinuation(viewModel, result, liveData, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Builds a copy through create and runs it straight away with success(Unit).
        return (create(p1, p2) as MerchantPayableDetailContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }
}
