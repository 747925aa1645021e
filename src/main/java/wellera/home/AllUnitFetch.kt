/*
 * Fetches the area units for one page index and hands them to the caller's LiveData, sharing the
 * view model's scope, repository and state with the other fetch classes. Each error result becomes
 * a ShowMessage state, and only Failure also logs its throwable.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.UiState
import app.unit.AllUnitModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading

class AllUnitFetch  {
    fun fetch(
        viewModel: ShopViewModel,
        pageIndex: Int,
        areaUnit : MutableLiveData<List<AllUnitModelItem>>
    ) {
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.welleraApi.fetchAllUnits(pageIndex)
            withContext(Dispatchers.Main) {
                // Loading is cleared before the result is checked, so it stops on success, on null
                // data and on every error alike.
                viewModel.state.setLoading(false)
                when (result) {
                    is Result.Success -> {
                        // A success with null data leaves areaUnit at its previous value rather
                        // than clearing it.
                        result.data?.let { areaModelData ->
                            areaUnit.value = areaModelData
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
                        ErrorLogger.logThrowable(result.error)
                    }
                }
            }
        }
    }
}
