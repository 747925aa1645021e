/*
 * Fetches one page of completed orders with the stored user token as a Bearer header, then on the
 * main thread clears the loading indicator and either sets the list on the given LiveData or shows
 * an error message.
 */
package wellera.home

import app.util.LiveDataUtils.showLoading
import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.order.model.AllOrderListModelItem
import prefs.AppPrefs
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.CompleteOrderLoader(pageNumber: Int,liveData : MutableLiveData<List<AllOrderListModelItem>>){
    val result = repository.welleraApi.fetchCompleteOrders(pageNumber,"Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}")
    withContext(Dispatchers.Main) {
        // This runs before branching, so loading ends for every outcome, even a success with null
        // data that leaves the LiveData unchanged.
        showLoading(false, state = state)
        when (result) {
            is Result.ServerError -> state.setValue(UiState.ShowMessage(networkErrorMessage))
            is Result.NetworkError -> state.setValue(UiState.ShowMessage(apiErrorMessage))
            is Result.Failure -> {
                state.setValue(UiState.ShowMessage(unexpectedErrorMessage))
                ErrorLogger.log(result.exception)
            }

            is Result.Success -> result.data?.let { orders ->
                liveData.setValue(orders)
            }
        }

    }
}
