/*
 * Requests an order update for a period and a receiver phone from the Wellera API, sending the
 * stored user token as a Bearer header. It then switches to the main thread, calls updateProgress
 * with false on state, and publishes either the response or an error message.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import order.OrderUpdateResponse
import prefs.AppPrefs
import app.util.LiveDataUtils

internal suspend fun WelleraViewModel.orderUpdateCoroutine(
    periodStart: Int,
    periodEnd: Int,
    receiverPhone: String,
    orderStatusLiveData: MutableLiveData<OrderUpdateResponse>,
) {
    val activatedAccount = repository.welleraApi.orderUpdate(
        periodStart, periodEnd, receiverPhone, "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
    )

    // LiveData setValue must run on the main thread, so the result is handled inside
    // withContext(Dispatchers.Main).
    withContext(Dispatchers.Main) {
        LiveDataUtils.updateProgress(false, 0, 2, null, state)
        when (activatedAccount) {
            is Result.Success -> {
                // A successful result with null data publishes nothing to orderStatusLiveData;
                // only the progress update happens.
                activatedAccount.data?.let { orderStatusLiveData.setValue(it) }
            }
            is Result.ServerError -> {
                state.setValue(UiState.ShowMessage(networkErrorMessage))
            }
            is Result.NetworkError -> {
                state.setValue(UiState.ShowMessage(apiErrorMessage))
            }
            is Result.Failure -> {
                state.setValue(UiState.ShowMessage(unexpectedErrorMessage))
                // Only the Failure case logs its error; the other error cases just show a message
                // through state.
                ErrorLogger.log(activatedAccount.error)
            }
        }
    }
}
