/*
 * Fetches a merchant's current advance balance through the view model's repository API and applies
 * the result to the screen. run makes the network call on whatever context its caller uses, then
 * switches to the main dispatcher so that the LiveData assignment and the view-state calls happen
 * on the main thread. The inner class maps each Result case to one outcome: publish data, publish
 * a default value, or show a fixed message.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.settlement.data.AdvanceBalanceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import app.ui.common.hideProgress
import logging.ErrorLogger

/**
 * Coroutine task to fetch merchant advance balance
 */
internal class FetchAdvanceBalanceCoroutine(
    private val viewModel: AddOrderViewModel,
    private val merchantId: Int,
    private val balanceData: MutableLiveData<AdvanceBalanceData>
) {

    suspend fun run() {
        // fetch result from network
        val result = viewModel.repository.adminApi.getMerchantCurrentAdvanceBalance(merchantId)
        // apply result on UI
        withContext(Dispatchers.Main) {
            ApplyBalanceResultCoroutine(viewModel, result, balanceData).run()
        }
    }

    private class ApplyBalanceResultCoroutine(
        private val viewModel: AddOrderViewModel,
        private val result: Result<AdvanceBalanceData, Any>,
        private val balanceData: MutableLiveData<AdvanceBalanceData>
    ) {

        fun run() {
            // Progress is hidden before branching, so every Result case clears it, including
            // failures.
            viewModel.viewState.hideProgress()
            when (result) {
                is Result.Success -> {
                    // A success with null data leaves balanceData unchanged, so observers receive
                    // no update.
                    result.data?.let { balanceData.value = it }
                }
                is Result.ServerError -> {
                    // A server error publishes a default-constructed AdvanceBalanceData, so
                    // observers still get a value.
                    balanceData.value = AdvanceBalanceData()
                }
                is Result.NetworkError -> {
                    viewModel.viewState.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                }
                is Result.Failure -> {
                    viewModel.viewState.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    // Only the Failure case is sent to the error logger.
                    ErrorLogger.log(result.error)
                }
            }
        }
    }

}
