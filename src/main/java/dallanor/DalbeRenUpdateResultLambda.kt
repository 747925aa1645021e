/*
 * Applies a finished loan survey update in a coroutine body. It turns off loading in the view
 * model's uiState, then reduces the returned Int id to a Boolean in liveData or reports the kind
 * of failure through uiState. invoke and create each rebuild the lambda from the same captured
 * view model, result and liveData. invokeSuspend finishes in one pass and returns Unit.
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
 * Clears the loading state, then publishes whether the loan survey update returned a positive id,
 * or shows an error message.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateDalbeRen\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class DalbeRenUpdateResultLambda(
    val viewModel: DalbeRenViewModel,
    val result: Result<GenericResponse<Int>, Any>,
    val liveData: MutableLiveData<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is unused; p2 becomes the completion of a new copy whose body runs immediately.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return DalbeRenUpdateResultLambda(viewModel, result, liveData, p2 as Continuation<Any?>).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Runs first so the loading state ends whichever branch follows.
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> if (result.data != null) {
                // A missing model counts as 0, so only a positive id gives true: 42 gives true,
                // while 0, null or -3 give false. Null data publishes nothing.
                liveData.value = (result.data.model ?: 0) > 0
            }

            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // Only the Failure case logs its error, after the message is shown.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored; the new copy reuses the captured view model, result and
     * liveData.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return DalbeRenUpdateResultLambda(viewModel, result, liveData, completion as Continuation<Any?>)
    }
}
