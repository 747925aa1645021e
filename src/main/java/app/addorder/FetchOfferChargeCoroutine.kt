/*
 * Fetches the charge for one offer id, then moves to the main thread to hide the loading
 * indicator. On success it puts the returned model into the given LiveData. On a server, network
 * or other failure it shows a long toast instead. Only the generic failure is also logged. The
 * request runs in the caller's coroutine context; only the result handling runs on Main.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.network.toResult
import app.referral.OfferData
import logging.ErrorLogger
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchOfferCharge(
    viewModel: AddOrderViewModel,
    offerId: Int,
    chargeLiveData: MutableLiveData<OfferData>
) {

    val fragmentOneApiResponse = viewModel.repository.apiInterface.getOfferCharge(offerId).toResult()

    // LiveData.value and toasts are set from the main thread. Loading is cleared before the
    // branch, so it is hidden whichever outcome follows.
    withContext(Dispatchers.Main) {
        LiveDataUtils.setLoading(false, context = viewModel.context)
        when (fragmentOneApiResponse) {
            is Result.Success -> {
                // A success with a null model leaves the LiveData unchanged, so observers get no
                // update and no message appears.
                if (fragmentOneApiResponse.response.model != null) {

                    chargeLiveData.value = fragmentOneApiResponse.response.model
                }
            }

            is Result.ServerError -> {
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন".toastLong(
                    viewModel.context
                )
            }

            is Result.NetworkError -> {
                "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে".toastLong(viewModel.context)
            }

            is Result.Failure -> {
                "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন".toastLong(viewModel.context)
                // Only this branch logs; server and network errors just toast.
                ErrorLogger.logError(fragmentOneApiResponse.error)
            }
        }
    }
}
