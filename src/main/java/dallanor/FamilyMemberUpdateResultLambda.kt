/*
 * Applies a finished update of a loan applicant's family members in a coroutine body. It clears
 * loading in the view model's uiState, then either hands the response on with liveData or reports
 * the kind of failure through uiState. invoke and create rebuild the lambda from the same captured
 * view model, result and liveData. invokeSuspend completes in a single pass and returns Unit.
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
import app.dalberen.FamilyMembersInformation
import app.network.Result
import app.response.GenericResponse

/**
 * Clears the loading state, then publishes the updated family member list or shows an error message.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateLoanApplicantFamilyMember\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class FamilyMemberUpdateResultLambda(
    val viewModel: DalbeRenViewModel,
    val result: Result<GenericResponse<List<FamilyMembersInformation>>, Any>,
    val liveData: MutableLiveData<List<FamilyMembersInformation>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is unused; p2 becomes the completion of a new copy whose body runs at once.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return FamilyMemberUpdateResultLambda(viewModel, result, liveData, p2 as Continuation<Any?>).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        // Placed before the branch so loading ends on every outcome.
        LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> if (result.data.model != null) {
                // Runs only when the model list is non-null, and an empty list still passes that
                // check. The whole response, not just its model, is passed along with liveData.
                android.support.v4.media.b_2.g(result.data, liveData)
            }

            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                // Only the Failure case logs its error; the message is shown first.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored; the copy reuses this one's captured fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return FamilyMemberUpdateResultLambda(viewModel, result, liveData, completion as Continuation<Any?>)
    }
}
