/*
 * Fetches the banner from the view model's API service, then switches to the main dispatcher for
 * all state updates. There it calls LiveDataUtils.updateProgress with false on the UI state and
 * branches on the result type. A success carrying a model goes to b_2.g together with the banner
 * live data. Each error kind passes its own Bangla message with the UI state to a_2.f.
 */
package app.login

import android.support.v4.media.a_2
import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import app.banner.BannerModel
import app.util.LiveDataUtils
import app.network.Result
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchBanner(viewModel: AuthViewModel, banner: MutableLiveData<BannerModel>) {
    // The request runs on the caller's dispatcher, and only the handling below moves to Main.
    val result = viewModel.repository.apiService.getBanner()
    withContext(Dispatchers.Main) {
        LiveDataUtils.updateProgress(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> {
                // A success whose body has a null model leaves the banner live data untouched.
                if (result.body.model != null) {
                    b_2.g(result.body, banner)
                }
            }
            is Result.NetworkError -> {
                a_2.f(
                    "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন",
                    viewModel.uiState
                )
            }
            is Result.ServerError -> {
                a_2.f(
                    "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",
                    viewModel.uiState
                )
            }
            is Result.Failure -> {
                a_2.f(
                    "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                    viewModel.uiState
                )
                // Only the Failure branch also logs the underlying error.
                ErrorLogger.logError(result.error)
            }
        }
    }
}
