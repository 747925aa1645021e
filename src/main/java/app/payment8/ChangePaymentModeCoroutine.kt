/*
 * A suspend extension on PaymentTypeViewModel sends a payment-mode change through
 * repository.adminApi and then switches to the main dispatcher to publish the result. It first
 * turns the progress state off. A successful body goes into the caller's LiveData, while a server,
 * network or other failure becomes a message state, and only the generic failure is also logged.
 */
package app.payment8

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.payment5.ChangePaymentModeRequestResponseBody
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentTypeViewModel.changePaymentMode(paymentInfo: ChangePaymentModeRequestResponseBody, resultLiveData: MutableLiveData<List<ChangePaymentModeRequestResponseBody>>) {
    // The request runs on the caller's dispatcher; only the LiveData writes below move to Main,
    // because LiveData value setters must run on the main thread.
    val result = repository.adminApi.changePaymentMode(paymentInfo)
    withContext(Dispatchers.Main) {
        messageState.value = UiState.ProgressState(false)
        when (result) {
            is Result.Success -> {
                val resultValue = result.body
                resultLiveData.value = resultValue
            }
            is Result.ServerError -> messageState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            is Result.NetworkError -> messageState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is Result.Failure -> {
                messageState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.log(result.error)
            }
        }
        // Ends the block with Unit so withContext yields Unit rather than the value of the when.
        Unit
    }
}
