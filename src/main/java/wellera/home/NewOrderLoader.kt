package wellera.home

import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.order.model.OrderListItem
import prefs.AppPrefs
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.NewOrderLoader(pageNumber: Int,liveData : MutableLiveData<List<OrderListItem>>){
    // The bearer token is read per call. A null success payload posts nothing, so observers keep
    // the previous list.
    val result = repository.welleraApi.fetchNewOrders(pageNumber,"Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}")
    withContext(Dispatchers.Main) {
        showLoading(false, isLoading = state)
        when (result) {
            is Result.ServerError -> state.l(UiState.ShowMessage(networkErrorMessage))
            is Result.NetworkError -> state.l(UiState.ShowMessage(apiErrorMessage))
            is Result.Failure -> {
                state.l(UiState.ShowMessage(unexpectedErrorMessage))
                // Only this branch logs, since server and network errors only show a message.
                ErrorLogger.log(result.exception)
            }

            is Result.Success -> result.data?.let { orders ->
                liveData.l(orders)
            }
        }

    }
}
