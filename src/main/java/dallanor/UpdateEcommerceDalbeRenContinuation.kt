/*
 * Applies the integer returned by an e-commerce update to the view model's state, as a
 * two-argument suspend lambda. invoke creates a fresh copy and runs invokeSuspend straight away.
 * That body updates uiState through LiveDataUtils, then stores the integer in liveData on success
 * or passes an error message and uiState to a_2.f. The view model, result and liveData are
 * captured once and shared by every copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dallanor

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.u_2
import kotlin.jvm.functions.Function2 as BinaryFunction
import app.response.GenericResponse
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 lines up with the Function2 interface this class implements.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$updateEcommerceWithDalbeRen\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class UpdateEcommerceDalbeRenContinuation(
    private val viewModel: DalbeRenViewModel,
    private val result: Result<GenericResponse<Int>, Any>,
    private val liveData: MutableLiveData<Int>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only u_2.J receives this parameter; the branching uses the captured network result.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        u_2.J(result)
        // Placed before the when, so every outcome gets this uiState update first.
        LiveDataUtils.updateState(false, 0, 2, null, viewModel.uiState)
        when (val result = this.result) {
            is Result.Success -> result.data?.model?.let {
                // Any integer, zero included, is stored; null data or model leaves liveData
                // untouched. Setting value requires the main thread.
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
                // Of the four outcomes, only Failure logs its error.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * The new instance keeps the captured fields; only the completion changes and value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateEcommerceDalbeRenContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        // Runs a fresh instance synchronously per call with a successful Unit, so the response is
        // applied exactly once each time.
        return (create(p1, p2) as UpdateEcommerceDalbeRenContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

}
