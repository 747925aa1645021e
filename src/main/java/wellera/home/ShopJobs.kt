package wellera.home

import androidx.lifecycle.MutableLiveData
import app.slug.SlugUpdateResponse
import app.ui.common.UiState
import app.util.setLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.OnlineShopAreaDetails
import logging.ErrorLogger
import app.network.Result
import shop.model.OnlineShopPublishModel
import kotlin.coroutines.Continuation

// Coroutine bodies the shop's settings screens and their handlers start on the view model's scope.

/** Publishes the shop ([onlineShopPublish]), from the settings' publish switch. */
class OnlineShopPublish(
    private val viewModel: ShopViewModel,
    private val shopId: Int,
    private val liveData: MutableLiveData<OnlineShopPublishModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onlineShopPublish(shopId, liveData)
}

/** Changes the shop's link name ([onlineSlugUpdate]), from the store link sheet. */
class OnlineSlugUpdate(
    private val viewModel: ShopViewModel,
    private val shopId: Int,
    private val slug: String,
    private val liveData: MutableLiveData<SlugUpdateResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onlineSlugUpdate(shopId, slug, liveData)
}

/** Loads the area [areaId] with its district and division, for the shop update form. */
class AreaListLoader(
    private val viewModel: ShopViewModel,
    private val areaId: Int,
    private val liveData: MutableLiveData<OnlineShopAreaDetails>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.welleraApi.fetchAreaDetails(areaId)
        withContext(Dispatchers.Main) {
            viewModel.state.setLoading(false)
            when (result) {
                is Result.Success -> result.data?.let { liveData.value = it }
                is Result.ServerError -> viewModel.state.value = UiState.ShowMessage(viewModel.networkErrorMessage)
                is Result.NetworkError -> viewModel.state.value = UiState.ShowMessage(viewModel.apiErrorMessage)
                is Result.Failure -> {
                    viewModel.state.value = UiState.ShowMessage(viewModel.unexpectedErrorMessage)
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}
