/*
 * Runs one receivables request for a merchant and delivers the outcome on the main thread.
 * Progress is cleared first. A success is written into the caller's LiveData, while each error
 * kind passes its own message and the view model's state to a_2.f, so the LiveData gets no value
 * on error.
 */
package app.billpay

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import receivable.model.MonthlyReceivableResponse

suspend fun fetchMerchantReceivableList(
    viewModel: ServiceBillViewModel,
    merchantId: Int,
    liveData: MutableLiveData<MonthlyReceivableResponse>) {
    val response = viewModel.repository.adminApi.getlistReceivable(merchantId)
    // The request runs on the caller's dispatcher, which is IO when launched by the view model.
    // LiveData.value may only be set on the main thread, hence the switch.
    withContext(Dispatchers.Main) {
        LiveDataUtils.setProgress(false, 0, 2, null, viewModel.state)
        when (response) {
            is Result.Success -> {
                liveData.value = response.data
            }
            is Result.ServerError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                    viewModel.state)
            }
            is Result.NetworkError -> {
                a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.state)
            }
            is Result.Failure -> {
                a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.state)
                // Only the Failure branch logs; server and network errors just show their message.
                ErrorLogger.log(response.error)
            }
        }
    }
}
