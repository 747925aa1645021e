/*
 * Fetches delivery-tracking data for a custom domain id and, on the main thread, hands a non-null
 * success body to the caller's LiveData. Error results leave that LiveData unchanged and only set
 * a message state on the view model; failures are also sent to ErrorLogger.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import app.deliverytracking.DeliveryTrackingResponse
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun customDomainWellera(
    viewModel: WelleraViewModel,
    domainId: Int,
    result: MutableLiveData<DeliveryTrackingResponse>
) {
    val response = viewModel.repository.welleraCustomDomainApi.customDomain(domainId)
    withContext(Dispatchers.Main) {
        LiveDataUtils.toggleLoading(false, 0, 2, null, viewModel.state)
        when (response) {
            is Result.Success -> {
                // A success whose data is null posts nothing, so observers see no change.
                response.data?.let {
                    result.value = it
                }
            }
            is Result.ServerError -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.networkErrorMessage)
            }
            is Result.NetworkError -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.apiErrorMessage)
            }
            is Result.Failure -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.unexpectedErrorMessage)
                ErrorLogger.logException(response.error)
            }
        }
    }
}
