/*
 * Sends a partner-name check through the repository's dtApi, then on the main thread clears
 * loading and publishes the outcome: data goes to the caller's LiveData, each error sets a message
 * in the shared state, and a Failure is also logged.
 */
package app.emi.collection

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.partner.LoanGivenPartnerRequest
import app.partner.LoanGivenPartnerResponse
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmiCollectionViewModel.checkLoanGivenPartnerName(
    request: LoanGivenPartnerRequest,
    data: MutableLiveData<LoanGivenPartnerResponse>
) {
    val result = repository.dtApi.checkLoanGivenPartenername(request)
    // LiveData is updated on the main thread
    withContext(Dispatchers.Main) {
        LiveDataUtils.showLoading(false, state = state)
        when (result) {
            is Result.Success -> {
                // A success whose data is null changes neither data nor state, so the screen only
                // sees loading stop.
                result.data?.let { data.value = it }
            }
            is Result.ServerError -> {
                state.value = UiState.ShowMessage(timeoutMessage)
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage(connectionMessage)
            }
            is Result.Failure -> {
                state.value = UiState.ShowMessage(unknownErrorMessage)
                ErrorLogger.log(result.error)
            }
        }
    }
}
