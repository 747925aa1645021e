/*
 * Turns an invoice-info Result into UI state on the main thread: the progress state is reset for
 * every outcome, a success publishes its list, and each error kind sends a matching Bengali
 * message to a_2.f together with loading.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.payment5.PaymentOrderData
import app.util.LiveDataUtils

fun DashboardViewModel.handleInvoiceResult(
    result: Result<List<PaymentOrderData>, Any>,
    resultLiveData: MutableLiveData<List<PaymentOrderData>>
) {
    // This runs before the branch, so it happens for successes and errors alike.
    LiveDataUtils.setProgressState(false, 0, 2, null, loading)
    when (result) {
        is Result.Success -> result.value?.let {
            resultLiveData.value = it
        }
        is Result.ServerError -> {
            android.support.v4.media.a_2.f(
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                loading
            )
        }
        is Result.NetworkError -> {
            android.support.v4.media.a_2.f(
                "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                loading
            )
        }
        is Result.Failure -> {
            // Unlike the server and network branches, a Failure also passes its exception to
            // ErrorLogger.
            android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", loading)
            ErrorLogger.log(result.exception)
        }
    }
}
