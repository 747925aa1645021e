/*
 * Looks up the details of the area for the given parent id and stores them in the caller's
 * LiveData. It follows the same pattern as the other fetch classes: the network call runs in the
 * view model's scope, then a main-thread step ends loading and either publishes the data or shows
 * an error message.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.OnlineShopAreaDetails
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading

class AreaIdFetch {
      fun fetch(
        viewModel: ShopViewModel,
        parentId: Int,
        areaOfFetch: MutableLiveData<OnlineShopAreaDetails>
    ) {
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.welleraApi.fetchAreaDetails(parentId)

            withContext(Dispatchers.Main) {
                viewModel.state.setLoading(false)

                when (result) {
                    is Result.Success -> {
                        // Null data on success posts nothing, so observers keep the earlier
                        // details and get no callback.
                        result.data?.let { shopModelData ->
                            areaOfFetch.value = shopModelData
                        }
                    }
                    is Result.ServerError -> {
                        viewModel.state.value = UiState.ShowMessage(viewModel.networkErrorMessage)
                    }
                    is Result.NetworkError -> {
                        viewModel.state.value = UiState.ShowMessage(viewModel.apiErrorMessage)
                    }
                    is Result.Failure ->  {
                        viewModel.state.value = UiState.ShowMessage(viewModel.unexpectedErrorMessage)
                        ErrorLogger.logThrowable(result.error)
                    }
                }
            }
        }
    }
}
