package app.addorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.admin.CourierInfoModel
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

/**
 * The order-success screen's state: its requests (the merchant's courier record and offer, the
 * SMS log) go through [repository]; progress and messages through [loading].
 */
class OrderSuccessViewModel(val repository: AppRepository) : ViewModel() {

    val loading = MutableLiveData<UiState>(UiState.Idle)

    /** The merchant's courier record: credit, discount and COD offer ([loadCourierUsers]). */
    fun getCourierUsersInformation(): LiveData<CourierInfoModel> {
        val result = MutableLiveData<CourierInfoModel>()
        loading.value = UiState.ProgressState(true)
        viewModelScope.launch { loadCourierUsers(result) }
        return result
    }

    /** Whether the merchant's COD offer limits are exceeded ([MerchantOfferFetch]). */
    fun getOfferByMerchant(merchantId: Int): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        loading.value = UiState.ProgressState(true)
        viewModelScope.launch { MerchantOfferFetch(this@OrderSuccessViewModel, merchantId, result).fetchOffer() }
        return result
    }
}
