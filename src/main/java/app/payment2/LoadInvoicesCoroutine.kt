/*
 * Fetches the delivered-order accounting for a daily invoice and publishes the outcome to the UI.
 * It calls the admin API with the id stored in AppPrefs under "userIdKey" (0 if absent) and the
 * userId it was built with. It then switches to the main dispatcher to update LiveData. There the
 * progress state is turned off, a success value goes to resultLiveData, and each failure kind
 * posts a fixed message to stateLiveData.
 */
package app.payment2

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.settlement.data.AccountDetailsResponse
import app.ui.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInvoicesCoroutine(
    val viewModel: ScheduledPaymentDetailsViewModel,
    val userId: Int,
    val resultLiveData: MutableLiveData<AccountDetailsResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // This runs on whichever dispatcher the caller launched the coroutine in.
        val result = viewModel.repository.adminApi.getDtAllDeliveredOrdersAccountingForDailyInvoice(
            AppPrefs.pref.getInt("userIdKey", 0),
            userId
        )
        // LiveData.setValue must be called on the main thread, so results are handled there.
        withContext(Dispatchers.Main) {
            matchOnDeliveredOrders(viewModel, result, resultLiveData)
        }

    }

    private fun matchOnDeliveredOrders(
        viewModel: ScheduledPaymentDetailsViewModel,
        result: Result<AccountDetailsResponse, Any>,
        resultLiveData: MutableLiveData<AccountDetailsResponse>
    ) {
        // Progress is switched off before branching, so it ends whatever the outcome.
        viewModel.stateLiveData.setValue(UiState.ProgressState(false))
        when (result) {
            is Result.Success -> {
                resultLiveData.value = result.value
            }

            is Result.Failure -> {
                viewModel.apply {
                    stateLiveData.setValue(
                        UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    )
                    // Only this branch logs the error; network and server errors just show their
                    // message.
                    ErrorLogger.log(result.error)

                }
            }

            is Result.NetworkError -> {
                viewModel.apply {
                    stateLiveData.setValue(
                        UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    )
                }
            }

            is Result.ServerError -> {
                viewModel.apply {
                    stateLiveData.setValue(
                        UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    )
                }
            }
        }
    }
}
