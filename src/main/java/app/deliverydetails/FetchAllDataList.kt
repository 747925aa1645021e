/*
 * Loads the delivered and returned detail list for the given request through the repository's core
 * API, then switches to the main thread to handle the result. Progress is cleared first, whatever
 * the outcome. On success the body and the target LiveData are passed to g. Each failure kind
 * sends its own Bengali message to viewModel.state through f.
 */
package app.deliverydetails

import androidx.lifecycle.MutableLiveData
import app.delivery2.DeliveryDetailsRequest
import app.delivery2.DeliveryDetailsResponse
import logging.ErrorLogger
import com.haroldadmin.cnradapter.NetworkResponse
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAllDataList(viewModel: DeliveryDetailsViewModel, fetchParams: DeliveryDetailsRequest, liveData: MutableLiveData<List<DeliveryDetailsResponse>>) {
    // Must be called from a coroutine; the request runs on the caller's dispatcher before any
    // main-thread work.
    val response = viewModel.repository.coreApi.getDeliveredReturnedCountWiseDetails(fetchParams)
    // The progress, list and state updates below all run on the main thread.
    withContext(Dispatchers.Main) {
        // Progress is cleared before the result is examined, for success and every error alike.
        LiveDataUtils.setProgress(false, 0, 2, null, viewModel.state)
        // Covers all four NetworkResponse kinds: success, server error, network error and unknown
        // error.
        when (response) {
            is NetworkResponse.Success -> android.support.v4.media.b_2.g(response.body, liveData)
            is NetworkResponse.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.state)
            is NetworkResponse.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.state)
            is NetworkResponse.UnknownError -> {
                // Only UnknownError is logged; server and network errors just show a message.
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.state)
                ErrorLogger.log(response.error)
            }
        }
    }
}
