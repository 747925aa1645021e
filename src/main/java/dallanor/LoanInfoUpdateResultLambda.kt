/*
 * Applies a finished update of a loan applicant's given loan info in a coroutine body. It clears
 * loading in the view model's uiState, then either stores the returned list in liveData or reports
 * the kind of failure through uiState. invoke and create rebuild the lambda from the same captured
 * fields. invokeSuspend ignores its argument, does not suspend and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dallanor

import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.network.Result
import app.response.GenericResponse
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse

/**
 * Clears the loading state, then publishes the updated loan info list or shows an error message.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateLoanApplicantAllLoanInfo\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class LoanInfoUpdateResultLambda(
    val viewModel: DalbeRenViewModel,
    val result: Result<GenericResponse<List<GetLoanApplicationGivenLoanInfoResponse>>, Any>,
    val liveData: MutableLiveData<List<GetLoanApplicationGivenLoanInfoResponse>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is unused; a fresh copy bound to p2 runs its body immediately.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return LoanInfoUpdateResultLambda(viewModel, result, liveData, p2 as Continuation<Any?>).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Runs before the branch, so loading is cleared whichever outcome follows.
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> if (result.data != null && result.data.model != null) {
                // Published only when both the response and its model list are non-null. An empty
                // list is still published and replaces the old value.
                liveData.value = result.data.model
            }

            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
        }
        return Unit
    }

    /**
     * The value argument is not read; the new copy shares this one's view model, result and
     * liveData.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return LoanInfoUpdateResultLambda(viewModel, result, liveData, completion as Continuation<Any?>)
    }
}
