package app.allorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.network.toResult
import app.order.bulk.OrderBulkItem
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * All orders' requests about one order (AllOrdersViewModelFactory makes it): the bulk status
 * change that asks a re-attempt. Progress and failures go to [viewState].
 */
class AllOrdersViewModel(private val repository: AppRepository) : ViewModel() {

    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /** Sends the status changes; the number of orders the server changed arrives in the LiveData. */
    fun updateBulkStatus(items: List<OrderBulkItem>): LiveData<Int> {
        val result = MutableLiveData<Int>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch {
            val response = repository.coreApi.updateBulkStatus(items).toResult()
            viewState.value = UiState.ProgressState(false)
            when (response) {
                is Result.Success -> result.value = response.data.model ?: 0
                is Result.ServerError -> viewState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> viewState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    viewState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    ErrorLogger.log(response.error)
                }
            }
        }
        return result
    }
}
