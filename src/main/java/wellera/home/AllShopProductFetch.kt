/*
 * Loads one page of shop products for the view model. The request runs in the view model's
 * coroutine scope. Then, on the main thread, the loading flag is cleared and the result is either
 * published to the caller's LiveData or turned into a message state. The view model supplies the
 * repository, the shared state LiveData and the message strings, and the caller owns the product
 * LiveData.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product4.AllShopProductModel
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading

class AllShopProductFetch  {
    fun fetch(
        viewModel: ShopViewModel,
        pageIndex: Int,
        pageSize : Int,
        resetRequired : Boolean,
        searchQuery : String,
        allShopProductModel : MutableLiveData<AllShopProductModel>
    ) {
        // The coroutine is tied to the view model, so clearing the view model cancels the request
        // and no state is written.
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.welleraApi.fetchAllShopProducts(pageIndex,pageSize,resetRequired,searchQuery)

            withContext(Dispatchers.Main) {
                viewModel.state.setLoading(false)

                when (result) {
                    is Result.Success -> {
                        result.data?.let { shopModelData ->
                            allShopProductModel.value = shopModelData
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
