/*
 * Loads the offer for one merchant through the view model's repository and publishes its model
 * into the supplied LiveData, clearing the loading indicator once the call returns.
 */
package app.addorder

import app.network.Result
import app.network.toResult
import app.util.setProgress
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MerchantOfferFetch(
    private val viewModel: OrderSuccessViewModel,
    private val merchantId: Int,
    private val offerLiveData: MutableLiveData<Boolean>
) {
    suspend fun fetchOffer() {
        val result = viewModel.repository.coreApi.getOfferByMerchant(merchantId).toResult()
        // LiveData.value may only be set on the main thread, so the result is handled there after
        // the network call.
        withContext(Dispatchers.Main) {
            viewModel.loading.setProgress(progress = false)
            // Only a success changes the LiveData; the error cases are dropped without a message.
            when (result) {
                is Result.Success -> offerLiveData.value = result.data.model
                is Result.ServerError -> {
                }
                is Result.NetworkError -> {
                }
                is Result.Failure -> {
                }
            }
        }
    }
}
