/*
 * Checks an OTP through the repository, then on the main thread clears the loading flag and either
 * posts a pass/fail Boolean or shows an error message through the loading state. Only the UI
 * updates are forced onto Main; the call itself runs on the caller's dispatcher.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.account.OTPCheckResponse

suspend fun checkOtp(viewModel: DashboardViewModel, mobile: String, otp: String, resultLiveData: MutableLiveData<Boolean>) {
    val result: Result<OTPCheckResponse, Any> = viewModel.appRepository.apiApi.checkOtp(mobile, otp)
    withContext(Dispatchers.Main) {
        viewModel.loading.update(false)
        when (result) {
            is Result.Success -> {
                result.data.model.run {
                    // A positive model value passes: 1 posts true and 0 posts false. The error
                    // branches never set resultLiveData, so observers only hear about completed
                    // checks.
                    resultLiveData.value = this > 0
                }
            }
            is Result.ServerError -> {
                viewModel.loading.update("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }
            is Result.NetworkError -> {
                viewModel.loading.update("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }
            is Result.Failure -> {
                viewModel.loading.update("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.logError(result.error)
            }
        }
    }
}
