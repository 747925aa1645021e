/*
 * Sends an invoice click-log body to the repository's dtPythonApi and wraps the reply in a Result.
 * It then switches to the main thread, clears the loading state and either publishes the reply or
 * shows a toast that matches the kind of failure.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.util.setLoading
import clicklog.ClickLogReqBodyInvoice
import clicklog.ClickLogResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun clickEventLogInvoiceCoroutine(
    viewModel: DashboardViewModel,
    data: ClickLogReqBodyInvoice,
    response: MutableLiveData<ClickLogResponse>
) {
    // The request runs on the caller's dispatcher; only the LiveData and toast updates below are
    // moved to Main.
    val result = viewModel.repository.dtPythonApi.postInvoiceReasoningEvent(data).toResult()

    withContext(Dispatchers.Main) {
        viewModel.loading.setLoading(false)
        when (result) {
            is Result.Success -> {
                // A successful call with a null body leaves response unchanged.
                result.data?.let {
                    response.value = (it)
                }
            }

            is Result.ServerError -> {
                viewModel.loading.showToast("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }

            is Result.NetworkError -> {
                viewModel.loading.showToast("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }

            is Result.Failure -> {
                viewModel.loading.showToast("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                // Only Failure is also logged.
                ErrorLogger.log(result.throwable)
            }

            else -> {}
        }
    }
}
