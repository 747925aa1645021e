/*
 * Applies a finished eKYC update in a coroutine body. It clears loading in the view model's
 * uiState, then either passes a true Boolean to liveData or reports the kind of failure through
 * uiState. invoke and create rebuild the lambda from the same captured fields. invokeSuspend
 * ignores its argument, never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dallanor

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import logging.ErrorLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.network.Result
import app.response.GenericResponse

/**
 * Clears the loading state, then publishes the eKYC update result or shows an error message.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateEkyc\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class EkycUpdateResultLambda(
    val viewModel: DalbeRenViewModel,
    val result: Result<GenericResponse<Boolean>, Any>,
    val liveData: MutableLiveData<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Ignores the scope and binds p2 as the completion of a fresh copy, then runs its body
     * straight away.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return EkycUpdateResultLambda(viewModel, result, liveData, p2 as Continuation<Any?>).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Cleared before branching so the loading state ends on every outcome.
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> if (result.data.model as Boolean) {
                // Only a true model reaches liveData; a false model leaves the previous value in
                // place, so observers are not told of a false outcome.
                liveData.value = result.data.model as Boolean
            }

            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
        }
        return Unit
    }

    /**
     * The value argument is not read; the copy shares the same view model, result and liveData.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return EkycUpdateResultLambda(viewModel, result, liveData, completion as Continuation<Any?>)
    }
}
