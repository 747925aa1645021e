/*
 * Each fetch makes a new LiveData, runs the repository call on an IO coroutine in viewModelScope,
 * then switches to the main thread and hands the Result to deliver. deliver sets the list only on
 * Success. Every other result shows an error on uiState and leaves that fetch's LiveData without a
 * value. Both fetches share uiState, so a progress shown by one is hidden by whichever response
 * arrives first.
 */
package app.balance.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.report.AdvanceSalesRequest
import app.account.report.SalesDetail
import app.account.report.SybeRaHistoryItem
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import app.ui.common.hideProgress
import app.ui.common.showError
import app.ui.common.showProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * The balance-load history: the merchant's balance loads and the COD sales paid from the balance.
 * Each fetch returns a new LiveData that gets the list once, on the main thread.
 */
class SybeRaHistoryViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle. The screen watches it for the progress and errors of both fetches.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    /** The merchant's balance loads. */
    fun fetchSybeRaHistory(showProgress: Boolean, merchantId: Int): LiveData<List<SybeRaHistoryItem>> {
        val result = MutableLiveData<List<SybeRaHistoryItem>>()
        // With showProgress false no progress is shown, though deliver still calls hideProgress.
        if (showProgress) uiState.showProgress()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.adminApi.getSybeRaHistory(merchantId)
            // Setting LiveData.value off the main thread throws, so the coroutine switches to Main
            // before calling deliver.
            withContext(Dispatchers.Main) { deliver(response, result) }
        }
        return result
    }

    /** The sales paid from the balance between the request's dates. */
    fun fetchAdvanceSalesDetails(request: AdvanceSalesRequest, showProgress: Boolean): LiveData<List<SalesDetail>> {
        val result = MutableLiveData<List<SalesDetail>>()
        if (showProgress) uiState.showProgress()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtApi.getAdvanceSalesDetailsByMerchantID(request)
            withContext(Dispatchers.Main) { deliver(response, result) }
        }
        return result
    }

    private fun <T> deliver(response: Result<List<T>, Any>, result: MutableLiveData<List<T>>) {
        uiState.hideProgress()
        when (response) {
            is Result.Success -> result.value = response.data
            is Result.NetworkError -> uiState.showError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is Result.ServerError -> uiState.showError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            is Result.Failure -> {
                // Only Failure is logged as well; network and server errors just show their
                // message.
                uiState.showError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.log(response.error)
            }
        }
    }
}
