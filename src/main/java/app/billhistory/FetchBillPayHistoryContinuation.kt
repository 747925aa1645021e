/*
 * Extension on ServiceBillHistoryViewModel that requests a service's bill-pay history from the
 * admin API. It then switches to the main thread to clear progress and either publish the list or
 * post a message to stateLiveData.
 */
package app.billhistory

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * The API call runs on the caller's dispatcher, which the view model sets to IO.
 */
suspend fun ServiceBillHistoryViewModel.fetchBillPayHistory(serviceId: Int, liveData: MutableLiveData<List<BillPayHistoryModel>>) {
    val response = repository.adminApi.getBillPayHistory(serviceId)
    // Results are delivered on the main thread
    withContext(Dispatchers.Main) {
        // Progress is turned off first for every outcome, so the spinner stops before any error
        // message.
        stateLiveData.value = UiState.ProgressState(false)
        when(response) {
            is NetworkResponse.Success -> liveData.postValue(response.body)
            is NetworkResponse.ServerError -> {
                stateLiveData.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }
            is NetworkResponse.NetworkError -> {
                stateLiveData.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }
            is NetworkResponse.UnknownError -> {
                stateLiveData.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                // Only unknown errors are logged, after their message is set.
                ErrorLogger.log(response.error)
            }
        }
    }

}
