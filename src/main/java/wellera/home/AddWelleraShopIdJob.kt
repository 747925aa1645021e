package wellera.home

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState as ViewState

/**
 * Links the shop to its owner. success receives the response's model value only when a body is
 * present. Errors never set it to false, so observers see no change and get the message through
 * state.
 */
suspend fun WelleraViewModel.addWelleraShopId(
    shopId:Int,
    userId:Int,
    success:MutableLiveData<Boolean>
){
    // fetching the response from the repository
    val productModelResponse = repository.coreApi.addShopId(
        shopId = shopId,
        shopOwnerId = userId

    )
    // results are posted to the UI on the main thread
    withContext(Dispatchers.Main) {
        state.value = ViewState.ProgressState(false)

        when (productModelResponse) {
            // if request is successful then
            is Result.Success -> {
                productModelResponse.body?.let { newShopCategoryModel ->
                       success.value = newShopCategoryModel.model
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
                // Only unexpected failures are logged.
                ErrorLogger.log(productModelResponse.error)
            }
        }
    }
}

/** The coroutine body that links the shop to its owner ([addWelleraShopId]), started from Java. */
class AddWelleraShopIdJob(
    private val viewModel: WelleraViewModel,
    private val userId: Int,
    private val shopId: Int,
    private val success: MutableLiveData<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addWelleraShopId(shopId, userId, success)
}
