package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.account.OTPRequestModel
import model.account.OTPResponse

/**
 * Asks the server to send the merchant a verification code ([OTPRequestModel]); the answer goes
 * to [otpData] on Main, as [checkOtp] does with the code's check.
 */
suspend fun OtpRequestLoader(viewModel: DashboardViewModel, body: OTPRequestModel, otpData: MutableLiveData<OTPResponse>) {
    val result: Result<OTPResponse, Any> = viewModel.appRepository.apiApi.retrievePassword(body)
    withContext(Dispatchers.Main) {
        viewModel.loading.update(false)
        when (result) {
            is Result.Success -> otpData.value = result.data
            is Result.ServerError -> viewModel.loading.update("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            is Result.NetworkError -> viewModel.loading.update("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is Result.Failure -> {
                viewModel.loading.update("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.logError(result.error)
            }
        }
    }
}
