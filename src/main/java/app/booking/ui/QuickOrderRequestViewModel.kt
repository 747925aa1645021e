package app.booking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.courier.pickup.PickupLocation
import app.quickorder.model.QuickOrderList
import app.quickorder.model.QuickOrderListRequest
import app.response.GenericResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import quickorder.model.QuickOrderRequest
import quickorder.model.QuickOrderRequestResponse
import quickorder.model.QuickOrderTimeSlotData
import quickorder.model.TimeSlotRequest
import quickorder.model.TimeSlotUpdateRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Quick booking's server calls: the collection time slots of today and tomorrow, the merchant's
 * pickup locations, sending a booking request, the merchant's requests of a date range, moving a
 * request to another slot and deleting one. Answers go to the LiveData returned; progress and
 * failures go to [loadingState] (the list and the booking sheet) and [viewState] (the slot sheet).
 */
class QuickOrderRequestViewModel(private val repository: ApiService) : ViewModel() {

    val loadingState = MutableLiveData<UiState>(UiState.Idle)
    val viewState = MutableLiveData<UiState>(UiState.Idle)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** Today's collection time slots, loaded on first use. */
    val todayRequest: LiveData<List<QuickOrderTimeSlotData>> by lazy { timeSlots(0) }

    /** Tomorrow's collection time slots, loaded on first use. */
    val tomorrowRequest: LiveData<List<QuickOrderTimeSlotData>> by lazy { timeSlots(1) }

    private fun timeSlots(daysAhead: Int): LiveData<List<QuickOrderTimeSlotData>> {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        return load { repository.getCollectionTimeSlotByTime(TimeSlotRequest(dateFormat.format(day.time))) }
    }

    fun getPickupLocations(courierUserId: Int): LiveData<List<PickupLocation>> =
        load { repository.getPickupLocations(courierUserId) }

    /** Sends a booking request; the request the server kept arrives in the returned LiveData. */
    fun addOrderRequest(request: QuickOrderRequest): LiveData<QuickOrderRequestResponse> =
        load { repository.addOrderRequest(request) }

    fun fetchMerchantQuickOrders(request: QuickOrderListRequest): LiveData<List<QuickOrderList>> =
        load { repository.getMerchantQuickOrders(request) }

    /** Deletes a request; true arrives once the server has deleted it. */
    fun deleteOrderRequest(orderRequestId: Int): LiveData<Boolean> {
        return load({ repository.deleteOrderRequest(orderRequestId) }) { it > 0 }
    }

    /** Moves requests to other slots; the answer (true when the server updated them) goes to [result]. */
    suspend fun updateTimeSlots(requests: List<TimeSlotUpdateRequest>, result: MutableLiveData<Boolean>) {
        val response = repository.updateMultipleTimeSlots(requests)
        viewState.postValue(UiState.ProgressState(false))
        when {
            response is NetworkResponse.Success && response.body.model != null -> result.postValue((response.body.model ?: 0) > 0)
            response is NetworkResponse.Success -> viewState.postValue(UiState.ShowMessage(response.body.errorMessage))
            response is NetworkResponse.NetworkError -> viewState.postValue(UiState.ShowMessage(NETWORK_ERROR))
            else -> viewState.postValue(UiState.ShowMessage(DEFAULT_ERROR))
        }
    }

    private fun <T : Any> load(call: suspend () -> NetworkResponse<GenericResponse<T>, Any>): LiveData<T> =
        load(call) { it }

    private fun <T : Any, R> load(call: suspend () -> NetworkResponse<GenericResponse<T>, Any>, map: (T) -> R): LiveData<R> {
        val result = MutableLiveData<R>()
        loadingState.value = UiState.Loading(true)
        viewModelScope.launch {
            val response = call()
            loadingState.value = UiState.Loading(false)
            when {
                response is NetworkResponse.Success && response.body.model != null -> result.value = map(response.body.model!!)
                response is NetworkResponse.Success -> loadingState.value = UiState.Message(response.body.errorMessage)
                response is NetworkResponse.NetworkError -> loadingState.value = UiState.Message(NETWORK_ERROR)
                else -> loadingState.value = UiState.Message(DEFAULT_ERROR)
            }
        }
        return result
    }

    companion object {
        const val NETWORK_ERROR = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
        const val DEFAULT_ERROR = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
    }
}
