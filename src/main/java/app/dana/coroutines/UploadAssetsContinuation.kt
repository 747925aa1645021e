/*
 * Runs an asset upload as a suspending function that a coroutine builder can take directly, then
 * moves to the main thread to handle the result. A response with data is written to resultData.
 * Server, network and general failures each show their own fixed message through viewModel.state,
 * and only general failures are also logged.
 */
package app.dana.coroutines

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import okhttp3.MultipartBody
import upload2.UploadAssetsResponse
import app.util.LiveDataUtils

class UploadAssetsContinuation(
    private val viewModel: DanaHomeViewModel,
    private val assets: List<MultipartBody.Part>,
    private val resultData: MutableLiveData<UploadAssetsResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload runs on the caller's dispatcher. Only the handling below moves to Main, which
        // lets resultData.value be set directly instead of posted.
        val result = viewModel.repository.danaApi.uploadAssets(assets)
        withContext(Dispatchers.Main) {
            // Progress is cleared before the when, so it is reset on every kind of result.
            LiveDataUtils.postProgress(false, 0, 2, null, viewModel.state)
            when (result) {
                is Result.Success -> {
                    // A success with null data or a null response leaves resultData untouched.
                    if (result.value.response?.data != null) {
                        resultData.value = result.value.response?.data!!
                    }
                }
                is Result.ServerError -> LiveDataUtils.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.state)
                is Result.NetworkError -> LiveDataUtils.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.state)
                is Result.Failure -> {
                    LiveDataUtils.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.state)
                    ErrorLogger.logError(result.error)
                }
            }
        }
    }
}
