/*
 * Checks a bank name for an EFT request and reports the outcome to the UI. The suspend API call
 * runs in the caller's coroutine context. Everything after it runs on the main dispatcher: the
 * loading state is cleared first, then the response body is published or a fixed message is shown
 * for the failure kind.
 */
package app.tortetix.notification

import androidx.lifecycle.MutableLiveData
import app.settlement.data.BankCheckForEftRequest
import app.settlement.data.BankCheckForEftResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.setLoading

suspend fun checkBankNameForEft(
    viewModel: TorteTixViewModel,
    request: BankCheckForEftRequest,
    data: MutableLiveData<BankCheckForEftResponse>
) {
    val result = viewModel.appRepository.adminApi.checkBankNameForEFT(request)
    // LiveData.value may only be set on the main thread, so publishing the body and showing
    // messages both happen inside this block.
    withContext(Dispatchers.Main) {
        viewModel.loading.setLoading(false)
        when (result) {
            is Result.Success -> data.value = result.body
            is Result.ServerError -> viewModel.loading.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            is Result.NetworkError -> viewModel.loading.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is Result.Failure -> {
                viewModel.loading.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                // Only unexpected failures are logged; server and network errors just show their
                // message.
                ErrorLogger.log(result.throwable)
            }
        }
    }
}
