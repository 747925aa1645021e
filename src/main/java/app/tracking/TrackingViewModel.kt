/*
 * Runs each tracking request on the IO dispatcher in viewModelScope and handles the answer back on
 * the main thread. Progress on and off and any error message go to the shared state, and the
 * answer goes to a LiveData made fresh for that call. Both requests clear progress before looking
 * at the response and send failures to one mapper. Callers must be on the main thread, since state
 * is set there before launching.
 */
package app.tracking

import app.api2.ApiService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.CODResponse
import app.courier3.OrderTrackReqBody
import app.courier3.OrderTrackResponse
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * Order tracking: an order's tracking steps by its id, or a customer's orders by mobile number.
 * Progress and error messages go to [state]; each call's answer to the LiveData it returns.
 */
class TrackingViewModel(val repository: AppRepository) : ViewModel() {

    private val api: ApiService get() = repository.coreApi

    @JvmField val state = MutableLiveData<UiState>(UiState.Idle)

    /** The tracking steps of [orderId], asked for the merchant [courierUserId]. */
    fun getOrderTracking(orderId: String, courierUserId: Int): LiveData<OrderTrackResponse> {
        // A new LiveData for each call, so callers must observe the one returned. It stays empty
        // when the call fails or the model is missing.
        val result = MutableLiveData<OrderTrackResponse>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = api.getOrderTrackingNew("0", OrderTrackReqBody(orderId, courierUserId))
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                // A success without a model shows the body's message and leaves result unset.
                when (response) {
                    is NetworkResponse.Success -> response.body.model?.let { result.value = it }
                        ?: run { state.value = UiState.ShowMessage(response.body.message) }
                    else -> fail(response)
                }
            }
        }
        return result
    }

    /** The orders that go to the customer with [mobile]. */
    fun getCustomerOrders(mobile: String): LiveData<CODResponse> {
        val result = MutableLiveData<CODResponse>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = api.getCustomerOrders(mobile)
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                // Unlike getOrderTracking, a success without a model still delivers an empty
                // CODResponse.
                when (response) {
                    is NetworkResponse.Success -> result.value = response.body.model ?: CODResponse()
                    else -> fail(response)
                }
            }
        }
        return result
    }

    /**
     * Maps each failure to a fixed message: one for a network error, one for an unknown error
     * (which is also logged), and one for every other kind.
     */
    private fun fail(response: NetworkResponse<*, *>) {
        when (response) {
            is NetworkResponse.NetworkError -> state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is NetworkResponse.UnknownError -> {
                state.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.log(response.error)
            }
            else -> state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
        }
    }
}
