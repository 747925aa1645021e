/*
 * Applies a finished bank statements update in a coroutine body. It turns off loading in the view
 * model's uiState, then either stores the returned Int in liveData or reports the kind of failure
 * through uiState. invoke and create both rebuild the lambda from the same captured view model,
 * result and liveData. invokeSuspend then finishes in one pass without suspending.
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
 * Clears the loading state, then publishes the bank statements update result or shows an error message.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateMultipleBankStatements\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class BankStatementsUpdateResultLambda(
    val viewModel: DalbeRenViewModel,
    val result: Result<GenericResponse<Int>, Any>,
    val liveData: MutableLiveData<Int>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Ignores the scope, builds a fresh copy bound to p2 as its completion and runs its body at
     * once; the Unit passed in is never read.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return BankStatementsUpdateResultLambda(viewModel, result, liveData, p2 as Continuation<Any?>).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Loading is cleared before the branch, so it ends on every outcome, success or failure
        // alike.
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> if (result.data != null) {
                // A Success whose data is null leaves liveData unchanged, so observers receive
                // nothing for that response.
                liveData.value = result.data.model
            }

            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // Only the Failure case logs its error; server and network errors show a message
                // alone.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * The value argument is not read; the copy shares this one's view model, result and liveData.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return BankStatementsUpdateResultLambda(viewModel, result, liveData, completion as Continuation<Any?>)
    }
}
