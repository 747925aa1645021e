package app.dana.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.disbursement.LoanStatusModelV3
import app.loan.asset.UserAssetModel
import app.login.TokenRequest
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.setLoading
import app.util.showError
import dana.ResponseDana
import dana.ResponseHeaderDana
import dorderio.DordeRioResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.account.LoginResponse
import userinfo.UserInfoV3

/**
 * The loan dashboard's data from the dana server: its sign-in token, the user's score, the loan
 * state, the loan settings (amount range and tenors) and the CIB report link. Each fetch returns
 * its own LiveData; progress and errors go to [loadingState].
 */
class DanaDashboardViewModel(@JvmField val repository: AppRepository) : ViewModel() {

    @JvmField
    val loadingState = MutableLiveData<UiState>(UiState.Idle)

    /** The same stream as [loadingState], under the name the CIB download uses. */
    @JvmField
    val viewState = loadingState

    /** Signs in to the dana server with the merchant's mobile number. */
    fun fetchLogin(request: TokenRequest): LiveData<LoginResponse> =
        fetch { repository.danaApi.postAppLogin(request) }

    /** The user's credit score and limit. */
    fun fetchUserStatus(): LiveData<UserInfoV3> = fetch { repository.danaApi.getUserStatus() }

    /** The merchant's current loan, if any. */
    fun fetchLoanStatus(): LiveData<LoanStatusModelV3> {
        val result = MutableLiveData<LoanStatusModelV3>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) { fetchLoanStatusCoroutine(this@DanaDashboardViewModel, result) }
        return result
    }

    /** The loan settings: minimum, maximum and step of the amount, and the tenors offered. */
    fun fetchLoanSettings(): LiveData<DordeRioResponseModel> = fetch { repository.danaApi.getDordeRio() }

    /** The documents kept for loan [loanId]; progress must already be showing. */
    fun fetchAssets(loanId: Int, assets: MutableLiveData<List<UserAssetModel>>) {
        viewModelScope.launch(Dispatchers.IO) { assetsFetchCoroutine(this@DanaDashboardViewModel, loanId, assets) }
    }

    private fun <T> fetch(call: suspend () -> Result<ResponseDana<ResponseHeaderDana<T>>, Any>): LiveData<T> {
        val result = MutableLiveData<T>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = call()
            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (response) {
                    is Result.Success -> response.data.data?.data?.let { result.value = it }
                    is Result.ServerError -> loadingState.showError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                    is Result.NetworkError -> loadingState.showError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                    is Result.Failure -> {
                        loadingState.showError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        return result
    }
}
