package app.dana.coroutines

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.util.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import kotlin.coroutines.Continuation
import update.DeviceDataUpdate

/**
 * Sends the device data [requestBody] to the loan server (launched from Java on the view model's
 * scope); the server's answer goes to [result]. Progress ends on [DanaHomeViewModel.loading] on
 * every outcome, an error shows its message there.
 */
class DeviceDataFetch(
    val viewModel: DanaHomeViewModel,
    val requestBody: DeviceDataUpdate,
    val result: MutableLiveData<String?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.danaApi.postDeviceStore(requestBody)
        withContext(Dispatchers.Main) {
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.loading)
            when (response) {
                is Result.Success -> result.value = response.data.data?.data
                is Result.ServerError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", uiState = viewModel.loading)
                is Result.NetworkError -> LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", uiState = viewModel.loading)
                is Result.Failure -> {
                    LiveDataUtils.setError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState = viewModel.loading)
                    ErrorLogger.log(response.error)
                }
            }
        }
    }
}
