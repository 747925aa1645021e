/*
 * Applies one bank-transfer charge result to view-model state. The constructor stores the view
 * model, the result and the LiveData to fill, and the instance is then called once through
 * operator invoke. That call first makes the LiveDataUtils.postState call on viewModel.uiState and
 * then branches on the result subtype. A success value goes into liveData. Each error kind passes
 * its own fixed string literal, with viewModel.uiState, to a_2.f, and a Failure also sends its
 * error to ErrorLogger.
 */
package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.alerts.TorteTixRateModel
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils

/**
 * Handles one bank-transfer charge result. It takes TorteTixRateModel, the same type as the
 * EFT and instant rate handlers.
 */
internal class BankTransferChargeUpdate (
    private val viewModel: TorteTixUpdateViewModel,
    private val result: Result<TorteTixRateModel, Any>,
    private val liveData: MutableLiveData<TorteTixRateModel?>
) {
    operator fun invoke() {
        // This call comes before the when, so it runs for every outcome, success included, with
        // the same fixed arguments as the other handlers here.
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)

        when (result) {
            is Result.Success -> {
                // A plain value assignment is a MutableLiveData.setValue, so invoke must run on
                // the main thread.
                liveData.value = result.value
            }
            is Result.ServerError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
            }
            is Result.NetworkError -> {
                android.support.v4.media.a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.uiState)
            }
            is Result.Failure -> {
                android.support.v4.media.a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
                // Only Failure is logged; server and network errors update uiState and leave no
                // log entry.
                result.error.let(ErrorLogger::logError)
            }
        }
    }
}
