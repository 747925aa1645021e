package wellera.home

import androidx.lifecycle.MutableLiveData
import app.product5.SingleShopProductModel
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState as ViewState

/**
 * This function will fetch a single product of a shop
 * **/
suspend fun WelleraViewModel.singleShopProduct(
    productCode:String,
    shopId:Int,
    token:String,
    productLiveData : MutableLiveData<SingleShopProductModel>
) {
    // fetching the response from the repository
    val productModelResponse = repository.welleraApi.getSingleShopProduct(
        productCode = productCode,
        shopId = shopId,
        token = token
    )
    // results are posted to the UI on the main thread
    withContext(Dispatchers.Main) {
        // Cleared first so the progress indicator stops whatever the result.
        state.value = ViewState.ProgressState(false)
        when (productModelResponse) {
            // if request is successful then
            is Result.Success -> {
                // MutableLiveData values must be set on the main thread, which the enclosing
                // withContext ensures. A null body leaves productLiveData unchanged.
                productModelResponse.body?.let { newShopCategoryModel ->
                    productLiveData.value = newShopCategoryModel
                }

            }
           // if server throws an exception or find an issue then we are calling This error UI state.
            is Result.ServerError -> {
                state.value = UiState.ShowMessage(networkErrorMessage)
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage(apiErrorMessage)
            }

            is Result.Failure -> {
                state.value = UiState.ShowMessage(unexpectedErrorMessage)
                // Unlike server and network errors, unexpected failures are also logged.
                ErrorLogger.log(productModelResponse.error)
            }
        }
    }
}
