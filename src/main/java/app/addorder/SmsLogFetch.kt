/*
 * Sends an SMS log request through the view model's anaApi and clears the loading indicator on the
 * main thread before handling the Result. Non-null success data goes into the supplied LiveData.
 * Each error kind shows a distinct message on loading, and a Failure's exception is also logged.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.util.setProgress
import app.util.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import smslog.SMSLogRequest

class SmsLogFetch(
    private val viewModel: OrderSuccessViewModel,
    private val request: SMSLogRequest,
    private val smsLiveData: MutableLiveData<Any>
) {
    suspend fun fetchSms() {
        // This call already yields a Result, so unlike the other fetch classes no toResult
        // conversion is applied.
        val result = viewModel.repository.anaApi.insertBkashSmsLog(request)
        withContext(Dispatchers.Main) {
            viewModel.loading.setProgress(progress = false)
            when (result) {
                is Result.Success -> result.data?.let { smsLiveData.value = it }
                is Result.ServerError -> viewModel.loading.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> viewModel.loading.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    viewModel.loading.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    ErrorLogger.log(result.exception)
                }
            }
        }
    }
}
