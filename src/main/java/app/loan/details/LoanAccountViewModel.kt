/*
 * Sends the approve/cancel and approved-loan-add requests through repository.danaApi and reports
 * each outcome through LiveData. Both methods launch in viewModelScope, then switch to
 * Dispatchers.Main to clear the loading flag on the shared status LiveData and branch on the
 * Result. A success whose response carries a non-null message is pushed to a result LiveData.
 * Server, network and generic failures post a fixed message to status instead. approveCancelLoan
 * creates and returns its result LiveData, while approvedLoanAccountAdd writes into one the caller
 * supplies.
 */
package app.loan.details

import android.support.v4.media.a_2
import androidx.fragment.app.t0
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loan2.ApprovedLoanAddModel
import app.loan2.LoanApproveCancelReqBody
import app.repository.AppRepository
import app.ui.common.UiState
import dana.ResponseHeaderDana
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.util.LiveDataUtils

class LoanAccountViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * Starts as UiState.Idle and is written by both request methods, for loading as well as error
     * messages.
     */
    @JvmField val status = MutableLiveData<UiState>(UiState.Idle)
    fun approveCancelLoan(requestBody : LoanApproveCancelReqBody): LiveData<ResponseHeaderDana<String>> {
        val liveData: MutableLiveData<ResponseHeaderDana<String>> = t0.j(true, 0, 2, null, status)

        // The method returns before this request finishes, so observers receive a value only
        // later, on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.danaApi.postLoanAccept(requestBody)


            withContext(Dispatchers.Main)
            {

                // Loading is cleared before the result is inspected, so it is reset on success and
                // on every failure branch.
                LiveDataUtils.setLoading(false, 0, 2, null, status)

                when (result) {
                    is Result.Success -> {
                        // A success with a null response or null message sets nothing, so the
                        // returned LiveData never emits in that case.
                        if (result.value.response?.message != null)
                        {
                            liveData.value = result.value.response!! as ResponseHeaderDana<String>
                        }
                    }

                    is Result.ServerError -> {
                        a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", status)

                    }

                    is Result.NetworkError -> {
                        a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", status)

                    }

                    is Result.Failure -> {
                        a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", status)
                        // Only this generic branch logs the error; server and network errors only
                        // update status.
                        ErrorLogger.log(result.error)
                    }

                }

            }
        }
        return liveData
    }

    fun approvedLoanAccountAdd( request: ApprovedLoanAddModel, liveData: MutableLiveData<ResponseHeaderDana<String>>) {

        // No dispatcher is given, so the coroutine starts on viewModelScope's main dispatcher
        // rather than Dispatchers.IO.
        viewModelScope.launch {
            val result = repository.danaApi.postLoanApprovedModel(request)


            withContext(Dispatchers.Main)
            {

                LiveDataUtils.setLoading(false, 0, 2, null, status)

                when (result) {
                    is Result.Success -> {
                        if (result.value.response?.message != null)
                        {
                            liveData.value = result.value.response!! as ResponseHeaderDana<String>
                        }
                    }

                    is Result.ServerError -> {

                        a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", status)
                    }

                    is Result.NetworkError -> {
                        a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", status)
                    }

                    is Result.Failure -> {
                        a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", status)
                        ErrorLogger.log(result.error)
                    }

                }

            }
        }

    }

}
