/*
 * Runs order-update server calls and turns each outcome into UI state. Every method calls
 * repository.coreApi, converts the reply with toResult and branches on four Result cases: success
 * hands the model to a LiveData, while server errors, network errors and other failures write a
 * message into the shared loadingState, and only other failures are logged. updateOrderHistory and
 * updateOrderInfo make the call on the IO dispatcher and post from the main thread.
 * updateBulkStatus and createPod stay on viewModelScope's main dispatcher and set values directly.
 */
package app.allorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import app.order.update.UpdateOrderHistoryRequest
import app.order.update.UpdateOrderHistoryResponse
import app.order.update.UpdateOrderReqBody
import app.order.update.UpdateOrderResponse
import app.repository.AppRepository
import app.network.Result
import app.network.toResult
import app.order.bulk.OrderBulkItem
import app.pod.CreatePodForCourierMerchantRequest
import app.pod.CreatePodForCourierMerchantResponse
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class AllOrderViewModel(private val repository: AppRepository) : ViewModel() {

    /**
     * Shared by all four methods and never set back to Idle after the first call; overlapping
     * calls overwrite one another, so observers see whichever write came last.
     */
    val loadingState = MutableLiveData<UiState>(UiState.Idle)
    /**
     * Message for the Result.Failure branch of every method, shown while the underlying error goes
     * to ErrorLogger.
     */
    val defaultMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"

    fun updateOrderHistory(
        orderId: String,
        requestBody: UpdateOrderHistoryRequest
    ): LiveData<UpdateOrderHistoryResponse> {
        // A fresh LiveData per call, so each caller observes only its own reply: it receives the
        // model on success and null on a server error, while a network error or other failure
        // gives it no value at all, so its observers never fire.
        val liveData = MutableLiveData<UpdateOrderHistoryResponse>()
        loadingState.postValue(UiState.Loading(true))
        // Network call runs on IO, the result is handled on the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.coreApi.updateOrderHistory(orderId, requestBody).toResult()
            withContext(Dispatchers.Main) {
                loadingState.postValue(UiState.Loading(false))
                when (result) {
                    is Result.Success -> liveData.postValue(result.data.model)
                    is Result.ServerError -> {
                        loadingState.postValue(UiState.Error("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"))
                        liveData.postValue(null)
                    }
                    is Result.NetworkError -> loadingState.postValue(UiState.Error("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"))
                    is Result.Failure -> {
                        loadingState.postValue(UiState.Error(defaultMessage))
                        ErrorLogger.log(result.error)
                    }
                }
            }
        }
        return liveData
    }

    /**
     * Delivers into the caller's LiveData instead of returning one, and posts only Loading(false),
     * not Loading(true); on success result gets the model, on a server error null, and on a
     * network error or other failure it keeps its previous value.
     */
    fun updateOrderInfo(
        orderId: String,
        updateInfo: UpdateOrderReqBody,
        result: MutableLiveData<UpdateOrderResponse?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.updateCourierOrdersV2(orderId, updateInfo).toResult()
            withContext(Dispatchers.Main) {
                loadingState.postValue(UiState.Loading(false))
                when (response) {
                    is Result.Success -> result.postValue(response.data.model)
                    is Result.ServerError -> {
                        loadingState.postValue(UiState.Error("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"))
                        result.postValue(null)
                    }
                    is Result.NetworkError -> loadingState.postValue(UiState.Error("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"))
                    is Result.Failure -> {
                        loadingState.postValue(UiState.Error(defaultMessage))
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
    }

    /**
     * Sends the status changes (a re-attempt is status 64); the number of orders the server
     * changed arrives in the LiveData, with the same outcome handling as updateOrderHistory.
     */
    fun updateBulkStatus(items: List<OrderBulkItem>): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        // setValue requires the main thread, so this method must be called there; the launch below
        // keeps to viewModelScope's main dispatcher, so the later writes are also on it.
        loadingState.value = UiState.Loading(true)
        viewModelScope.launch {
            val result = repository.coreApi.updateBulkStatus(items).toResult()
            loadingState.value = UiState.Loading(false)
            // A success whose model is null yields 0; a server error, unlike in
            // updateOrderHistory, leaves liveData unset, so only loadingState reports it.
            when (result) {
                is Result.Success -> liveData.value = result.data.model ?: 0
                is Result.ServerError -> loadingState.value = UiState.Error("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> loadingState.value = UiState.Error("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    loadingState.value = UiState.Error(defaultMessage)
                    ErrorLogger.log(result.error)
                }
            }
        }
        return liveData
    }

    /**
     * Asks the server for the order's proof of delivery (POD); the POD arrives in the LiveData,
     * null when the server refused, with the same outcome handling as updateOrderHistory.
     */
    fun createPod(request: CreatePodForCourierMerchantRequest): LiveData<CreatePodForCourierMerchantResponse?> {
        val liveData = MutableLiveData<CreatePodForCourierMerchantResponse?>()
        loadingState.value = UiState.Loading(true)
        viewModelScope.launch {
            val result = repository.coreApi.createPodForCourierMerchant(request).toResult()
            loadingState.value = UiState.Loading(false)
            // Success forwards the model unchanged, so a null model also reaches observers as
            // null, the same value a server error sets; a network error or other failure sets
            // nothing.
            when (result) {
                is Result.Success -> liveData.value = result.data.model
                is Result.ServerError -> {
                    loadingState.value = UiState.Error("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                    liveData.value = null
                }
                is Result.NetworkError -> loadingState.value = UiState.Error("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    loadingState.value = UiState.Error(defaultMessage)
                    ErrorLogger.log(result.error)
                }
            }
        }
        return liveData
    }
}
