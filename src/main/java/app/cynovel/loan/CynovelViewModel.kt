package app.cynovel.loan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loan.model2.EmiListData
import app.loan.model2.GetCommentByLoanIdResponse
import app.loan.model2.GetLoanEmiListRequestBody
import app.loan.model2.LoanEmi
import app.loan.model2.SaveLoanDetailRequest
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import prefs.AppPrefs

/**
 * The Cynovel (EMI) loan: the merchant's loans, their comments and EMI schedules, through
 * [AppRepository.cynovelApi]. Each call shows progress on [state] and answers in the LiveData it
 * returns; failures end as a message on [state].
 */
class CynovelViewModel(val repository: AppRepository) : ViewModel() {

    val state = MutableLiveData<UiState>(UiState.Idle)

    /** The signed-in merchant's loans. */
    fun getMerchantWiseLoanDetail(): LiveData<List<EmiListData>> = request {
        repository.cynovelApi.getMerchantLoanDetail(AppPrefs.pref.getInt("userIdKey", 0)).model { it.model }
    }

    /** The admins' comments on one loan. */
    fun loadOrderCommentsByLoanId(loanId: Int): LiveData<List<GetCommentByLoanIdResponse>> {
        val comments = androidx.fragment.app.t0.j<List<GetCommentByLoanIdResponse>>(true, 0, 2, null, state)
        viewModelScope.launch(Dispatchers.IO) { loadCommentsCoroutine(this@CynovelViewModel, loanId, comments) }
        return comments
    }

    /** The EMI schedule of an amount over a tenor. */
    fun getEmiList(requestBody: GetLoanEmiListRequestBody): LiveData<List<LoanEmi>> = request {
        repository.cynovelApi.getEmiList(requestBody).model { it }
    }

    /** Saves [requestBody] (api/Loan/SaveLoanDetail, the merchant's cancel): whether the server took it. */
    fun saveLoanDetail(requestBody: SaveLoanDetailRequest): LiveData<Boolean> = request {
        repository.cynovelApi.saveLoanDetail(requestBody).model { it.model != null }
    }

    /** What a call gave: the value to hand on, or the message to show. */
    private class Answer<R>(val value: R?, val message: String? = null)

    /** A success's value picked by [pick]; an error's message. */
    private fun <T : Any, R> NetworkResponse<T, Any>.model(pick: (T) -> R?): Answer<R> = when (this) {
        is NetworkResponse.Success -> Answer(pick(body))
        is NetworkResponse.ServerError -> Answer(null, "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
        is NetworkResponse.NetworkError -> Answer(null, "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
        is NetworkResponse.UnknownError -> {
            ErrorLogger.logError(error)
            Answer(null, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
        }
    }

    /** Runs [call] on IO with progress shown; a value goes to the returned LiveData, a message to [state]. */
    private fun <R> request(call: suspend () -> Answer<R>): LiveData<R> {
        val result = MutableLiveData<R>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val answer = call()
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                answer.value?.let { result.value = it }
                answer.message?.let { state.value = UiState.ShowMessage(it) }
            }
        }
        return result
    }
}
