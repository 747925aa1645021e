/*
 * Fetches the core configuration through the view model's repository and routes the outcome. A
 * present model is posted to the LiveData the caller supplies, and each error kind shows its own
 * message on the view model's shared uiState. load() must run in a coroutine, and it moves to the
 * main thread only after the request returns.
 */
package app.sms.share

import androidx.lifecycle.MutableLiveData
import app.admin.CourierInfoModel
import app.network.Result
import app.network.toResult
import app.util.setLoading
import app.util.showMessage as showToast
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourierUsersLoader(private val viewModel: SmsShareViewModel,
                         private val resultLiveData: MutableLiveData<CourierInfoModel>) {

    suspend fun load() {

        val response = viewModel.repository.fetchCoreConfig().toResult()
        withContext(Dispatchers.Main) {
            // This is cleared before branching, so every outcome ends the loading state.
            setLoading(false, uiState = viewModel.uiState)
            when (response) {
                is Result.Success -> {
                    // A success whose model is null posts nothing.
                    response.data.model?.let { resultLiveData.postValue(it) }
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
