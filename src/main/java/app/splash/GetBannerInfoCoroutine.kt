/*
 * Fetches banner data through the view model's repository and reports the outcome on the main
 * thread. The loading flag in uiState is cleared, a successful response is posted to liveBanner,
 * and each error kind sets a user-facing error message in uiState, with Failure also logged.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import app.banner.BannerResponse
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading
import app.util.showError as setError
import app.util.tryPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashViewModel.getBannerInfo(liveBanner: MutableLiveData<BannerResponse>) {
    val result = repository.apiService.fetchBanners()
    withContext(Dispatchers.Main) {
        uiState.setLoading(false)
        when (result) {
            is Result.Success -> {
                // A success whose model is null is dropped without any error, which leaves
                // liveBanner unchanged.
                if (result.result.model != null) liveBanner.tryPost(result.result)
            }

            is Result.ServerError -> {
                uiState.setError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }

            is Result.NetworkError -> {
                uiState.setError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }

            is Result.Failure -> {
                uiState.setError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.log(result.error)
            }
        }
    }
}
