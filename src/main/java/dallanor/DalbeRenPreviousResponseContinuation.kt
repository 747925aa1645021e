/*
 * Applies the outcome of a request for earlier applicant records to the view model's state, as a
 * two-argument suspend lambda run in a CoroutineScope. invoke makes a fresh copy through create
 * and runs invokeSuspend at once. invokeSuspend updates uiState through LiveDataUtils, then either
 * publishes the list to liveData or passes a fixed message and uiState to a_2.f. The view model,
 * result and liveData are captured read-only and handed unchanged to every copy.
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
 * The arity 2 given to SuspendLambda matches Function2: a scope plus a continuation.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$previousDalbeRenResponse\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class DalbeRenPreviousResponseContinuation(
    private val viewModel: DalbeRenViewModel,
    private val result: Result<GenericResponse<List<ApplicantInfo>>, Any>,
    private val liveData: MutableLiveData<List<ApplicantInfo>>,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The parameter result only goes to u_2.J; the when below reads the captured network result,
     * which shadows it. There is no suspension point, so the body runs straight through.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        u_2.J(result)
        // Called before branching, so uiState gets this update for every outcome.
        LiveDataUtils.updateState(false, 0, 2, null, viewModel.uiState)
        when (val result = this.result) {
            is Result.Success -> result.data?.model?.ifEmpty { emptyList() }?.let {
                // Null data or model skips this and leaves liveData as it was; an empty list is
                // still published, e.g. model = [] sets value to emptyList(). Setting value
                // directly needs the main thread.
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
                // Only Failure logs its error; server and network errors get the message alone.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * The scope argument is unused; only the completion differs from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DalbeRenPreviousResponseContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    /**
     * Each call builds a new instance and runs its body immediately with a successful Unit, so the
     * result is applied once per invoke.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        return (create(p1, p2) as DalbeRenPreviousResponseContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

}
