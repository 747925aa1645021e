/*
 * Loads a live schedule's products and sets a product's sold-out flag through the repository API.
 * Each request runs on the IO dispatcher in viewModelScope, and each call returns its own fresh
 * LiveData. Only the product load drives the shared uiState, moving it from Start to Ok or Error.
 */
package app.booking.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.zaltania2.ZaltaNiaData
import app.zaltania2.ZaltaNiaRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AppRepository
import app.ui.common.UiState

class QuickBookingViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * Keeps its last Ok or Error until the next product load resets it to Start.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    /** A live schedule's products: Start, then Ok with the list or Error (null on an error). */
    fun getScheduleProductListLiveData(liveId: Int): LiveData<List<ZaltaNiaData>?> {
        val products = MutableLiveData<List<ZaltaNiaData>?>()
        // Uses the value setter, so this method must be called on the main thread.
        uiState.value = UiState.Start
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.apiApi.loadAllLiveVideoProducts(ZaltaNiaRequest(liveId))
            withContext(Dispatchers.Main) {
                if (response is Result.Success) {
                    products.value = response.data.data
                    uiState.value = UiState.Ok(response.data.data)
                } else {
                    products.value = null
                    uiState.value = UiState.Error("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                }
            }
        }
        return products
    }

    /** Marks [productId] sold out or not; true when the server took it. */
    fun updateSoldOutStatus(productId: Int, soldOut: Boolean): LiveData<Boolean> {
        val done = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.apiApi.updateProductSoldOutStatus(productId, soldOut)
            // postValue, unlike the value setter, may be called from this IO thread.
            done.postValue(response is Result.Success)
        }
        return done
    }
}
