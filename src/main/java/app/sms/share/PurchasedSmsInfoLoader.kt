/*
 * Fetches one page of purchased SMS information and hands the result to a LiveData the caller
 * supplies; the page number is fixed at construction. load() suspends for the request on the
 * caller's dispatcher, then switches to the main thread. There it clears the view model's loading
 * state and either posts the page's model list or shows the message for the error kind, and it
 * also logs failures.
 */
package app.sms.share

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.network.toResult
import app.util.setLoading
import app.util.showMessage as showToast
import app.sms2.UserSmsLeftCountModel
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchasedSmsInfoLoader(private val viewModel: SmsShareViewModel,
                             private val pageNumber: Int,
                             private val resultLiveData: MutableLiveData<List<UserSmsLeftCountModel>>) {

    suspend fun load() {

        val response = viewModel.repository.coreApi.getPurchasedSmsInfo(pageNumber).toResult()
        withContext(Dispatchers.Main) {
            setLoading(false, uiState = viewModel.uiState)
            when (response) {
                is Result.Success -> {
                    // A success with a null body posts nothing, so observers keep their previous
                    // list.
                    response.data?.let { resultLiveData.postValue(it.model) }
                }

                is Result.ServerError -> {
                    showToast("দুঃখিত, এই মুহুর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
                }

                is Result.NetworkError -> {
                    showToast("দুঃখিত, এই মুহুর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
                }

                is Result.Failure -> {
                    showToast("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                    ErrorLogger.log(response.throwable)
                }

            }
        }

    }

}
