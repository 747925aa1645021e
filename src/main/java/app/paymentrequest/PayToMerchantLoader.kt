/*
 * Runs as the suspend block of a coroutine. It reads the endpoint name from preferences and calls
 * payToMerchant with the request. It then switches to the main thread, clears the view model's
 * progress state, and either posts the answer's inner data to liveData or puts a message on
 * uiState, depending on the result kind.
 */
package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.ui.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import payment.PayToMerchantResponseBody
import payment.PaytoMerchantRequestBody
import prefs.AppPrefs
import kotlin.coroutines.Continuation

/**
 * The instant transfer to the merchant's account, as the block launched for it: sends [request] to
 * the endpoint the preferences name and gives [liveData] the transfer's answer on the main thread.
 */
class PayToMerchantLoader(
    private val viewModel: TorteTixUpdateViewModel,
    private val request: PaytoMerchantRequestBody,
    private val liveData: MutableLiveData<PayToMerchantResponseBody?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The network call runs on whatever dispatcher launched this block; only the result handling
     * moves to Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val endpoint = AppPrefs.pref.getString("payToMerchantEndpoints", "PayToMerchant") ?: ""
        val result = viewModel.repository.adminApi.payToMerchant(endpoint, request)
        withContext(Dispatchers.Main) {
            // Progress is cleared before branching, so every result kind ends the loading state.
            viewModel.uiState.value = UiState.ProgressState(false)
            // Only Success writes liveData; on the error kinds it keeps its last value and the
            // message goes to uiState instead.
            when (result) {
                is Result.Success -> liveData.value = result.data.data
                is Result.ServerError -> viewModel.uiState.value =
                    UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> viewModel.uiState.value =
                    UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    viewModel.uiState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    // Only Failure is logged; server and network errors just show their message.
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}
