/*
 * Fetches the full list of divisions, with no paging or filter arguments, and publishes it to the
 * given LiveData on the main thread. Error results become message states on the view model, and
 * unexpected failures are also sent to the error logger.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.UiState
import area.Division
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading

class AreaAllFetch  {
    fun fetch(
        viewModel: ShopViewModel,
        area: MutableLiveData<List<Division>>
    ) {
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.welleraApi.fetchAllAreas()
            // LiveData.value may only be set on the main thread, so the state and area writes are
            // done inside this block.
            withContext(Dispatchers.Main) {
                viewModel.state.setLoading(false)
                when (result) {
                    is Result.Success -> {
                        result.data?.let { areaModelData ->
                           area.value = areaModelData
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
                        // Only this branch carries a throwable to log; the other error branches
                        // just show a message.
                        ErrorLogger.logThrowable(result.error)
                    }
                }
            }
        }
    }
}
