/*
 * Applies the response to a courier-list submission to the view model's state as a two-argument
 * suspend lambda. invoke builds a new copy with create and calls invokeSuspend directly.
 * invokeSuspend updates uiState through LiveDataUtils, then sets liveData to the returned couriers
 * on success, or passes an error message with uiState to a_2.f. Only the failure case also goes to
 * ErrorLogger.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dallanor

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.u_2
import app.courier2.SelectedCourier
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
 * SuspendLambda takes arity 2 here to fit the Function2 it also implements.
 */
@DebugMetadata(c = "com.bd.deliverytiger.app.ui.loan_survey.DalbeRenViewModel\$submitCourierList\$1\$1", f = "DalbeRenViewModel.kt", l = [], m = "invokeSuspend")
internal class SubmitCourierListContinuation(
    private val viewModel: DalbeRenViewModel,
    private val result: Result<GenericResponse<List<SelectedCourier>>, Any>,
    private val liveData: MutableLiveData<List<SelectedCourier>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The incoming parameter only reaches u_2.J; the when matches on the captured response, not on
     * this argument.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        u_2.J(result)
        // Runs first, whatever the outcome, so every branch starts from the same uiState update.
        LiveDataUtils.updateState(false, 0, 2, null, viewModel.uiState)
        when (val result = this.result) {
            is Result.Success -> result.data?.model?.let {
                // The list is published as-is, empty included; null data or model leaves liveData
                // unchanged. Assigning value requires the main thread.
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
                // Logged after the message is passed on; ServerError and NetworkError are not
                // logged.
                ErrorLogger.log(result.error)
            }
        }
        return Unit
    }

    /**
     * A new instance shares the captured fields with this one; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitCourierListContinuation(
            viewModel,
            result,
            liveData,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        // Builds a fresh instance per call and runs it synchronously with a successful Unit as
        // input.
        return (create(p1, p2) as SubmitCourierListContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

}
