/*
 * Applies the response to an applicant submission, a single ApplicantInfo, to the view model's
 * state. It is a two-argument suspend lambda: invoke copies it through create and runs
 * invokeSuspend without suspending. That body updates uiState through LiveDataUtils, then
 * publishes the applicant on success or passes an error message and uiState to a_2.f. The captured
 * view model, result and liveData pass unchanged to every copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dallanor

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.u_2
import kotlin.jvm.functions.Function2 as BinaryFunction
import app.dalberen.ApplicantInfo
import app.response.GenericResponse
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches Function2's scope and continuation parameters.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$submitDalbeRen\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class SubmitDalbeRenContinuation(
    private val viewModel: DalbeRenViewModel,
    private val result: Result<GenericResponse<ApplicantInfo>, Any>,
    private val liveData: MutableLiveData<ApplicantInfo>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only u_2.J sees this parameter; the branches read the captured response that shadows the
     * name.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        u_2.J(result)
        // Applied before any branch, so success and every error case share this uiState update.
        LiveDataUtils.updateState(false, 0, 2, null, viewModel.uiState)
        when (val result = this.result) {
            is Result.Success -> result.data?.model?.let {
                // Null data or model means no update, so observers keep the previous applicant.
                // Setting value must happen on the main thread.
                liveData.value = it
            }
            is Result.ServerError -> a_2.f(
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                viewModel.uiState
            )
            is Result.NetworkError -> a_2.f(
                "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                viewModel.uiState
            )
            is Result.Failure -> {
                a_2.f(
                    "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                    viewModel.uiState
                )
                // Among the four outcomes only Failure is logged.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * Same view model, result and liveData, new completion; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitDalbeRenContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        // Creates and immediately runs a fresh instance, returning Unit once the response is
        // applied.
        return (create(p1, p2) as SubmitDalbeRenContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

}
