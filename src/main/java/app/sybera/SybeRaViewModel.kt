/*
 * Fetches a merchant's advance balance, the charge for a balance load, and the load limits, and
 * returns each as a fresh LiveData that receives at most one value. Each fetch launches on
 * viewModelScope with the IO dispatcher, calls a repository API, then switches to the main thread
 * to post the value. The advance-balance and balance-info fetches also drive the shared uiState
 * with progress and errors. The limit fetch only logs failures and never touches uiState.
 */
package app.sybera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.settlement.data.AdvanceBalanceData
import app.ui.common.UiState
import app.ui.common.hideProgress
import app.ui.common.showError
import app.ui.common.showProgress
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.Result
import app.settlement.data.BalanceInfo
import com.haroldadmin.cnradapter.NetworkResponse
import app.network.toResult
import balance.BalanceLoadLimit

class SybeRaViewModel(
    val repository: AppRepository,
) : ViewModel() {

    /**
     * Starts in InitialState. The balance fetches move it through showProgress, hideProgress and
     * showError.
     */
    val uiState = MutableLiveData<UiState>(UiState.InitialState)

    /** [uiState] under the name the balance-load handlers use. */
    val viewState: MutableLiveData<UiState> get() = uiState

    /**
     * Progress is shown before the launch and hidden on the main thread whatever the result. A
     * success with a null value, or a network error, leaves the returned LiveData empty.
     */
    fun fetchMerchantCurrentAdvanceBalance(merchantId: Int): LiveData<AdvanceBalanceData> {
        uiState.showProgress()
        val result = MutableLiveData<AdvanceBalanceData>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.adminApi.getMerchantCurrentAdvanceBalance(merchantId)
            withContext(Dispatchers.Main) {
                uiState.hideProgress()
                when(response){
                    is app.network.Result.Success -> {
                        response.value?.let { result.value = it }
                    }
                    is app.network.Result.NetworkError -> { uiState.showError(
                        "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                    }
                    is app.network.Result.ServerError -> {
                        // A server error posts an empty AdvanceBalanceData instead of an error
                        // message, so observers still receive a value.
                        result.value = AdvanceBalanceData()
                    }
                    is app.network.Result.Failure -> {
                        uiState.showError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                        ErrorLogger.log(response.error)
                    }
                }

            }
        }
        return result
    }

    /**
     * The service charge and the adjusted balance for loading [amount]; the LiveData gets the
     * response's model once, on the main thread.
     */
    fun fetchMerchantBalanceInfo(courierUserId: Int, amount: Int): LiveData<BalanceInfo> {
        uiState.showProgress()
        val result = MutableLiveData<BalanceInfo>()
        // Progress is shown here before the launch, and the launched block is given this
        // ViewModel, both arguments and the LiveData it fills.
        viewModelScope.launch(Dispatchers.IO, block = FetchMerchantBalanceInfoSuspend(this, courierUserId, amount, result, null))
        return result
    }

    /**
     * The smallest and largest amount the merchant may load; the LiveData gets them once, on the
     * main thread (nothing on an error or an empty answer).
     */
    fun fetchSybeRaLimit(merchantId: Int): LiveData<BalanceLoadLimit> {
        val result = MutableLiveData<BalanceLoadLimit>()
        viewModelScope.launch(Dispatchers.IO) {
            // toResult turns the NetworkResponse into a Result so the when can branch on it.
            // Network and server errors fall to the else branch and post nothing.
            val response = repository.coreApi.getSybeRaLimit(merchantId).toResult()
            withContext(Dispatchers.Main) {
                when (response) {
                    is Result.Success -> response.data.model?.let { result.value = it }
                    is Result.Failure -> ErrorLogger.log(response.error)
                    else -> {}
                }
            }
        }
        return result
    }

    /** [fetchMerchantCurrentAdvanceBalance] under the name the balance-load history calls. */
    fun fetchAdvanceBalance(merchantId: Int): LiveData<AdvanceBalanceData> = fetchMerchantCurrentAdvanceBalance(merchantId)
}
