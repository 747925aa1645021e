/*
 * Backs the EMI-collection screens by running repository calls for bank/bKash payout details, OTP
 * send and check, loan-giving partners and month-wise EMIs. Each public method creates a LiveData,
 * launches its request on the IO dispatcher and returns that LiveData at once, so the caller
 * observes the result later. Successful payloads go to the per-call LiveData, while loading flags
 * and error messages go to the shared state, which the screen must also observe. Two response
 * wrappers are handled, Result from dtApi and NetworkResponse from dtCoreApi, and both map their
 * error cases onto the same three messages.
 */
package app.emi.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otp.SendOtpRequestBody
import app.payment.bkash.BankBkashInfoRequestBody
import app.bankinfo.AccountUpdateRequestBody
import app.payment.bkash.BankBkashInfoResponse
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.loadingLiveData
import app.util.setLoading
import app.util.showMessage
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.Result
import app.partner.LoanGivenPartnerRequest
import app.partner.LoanGivenPartnerResponse
import app.partner.MonthWiseEmiRequest
import app.partner.MonthWiseEmiResponse
import app.util.LiveDataUtils
import app.account.report.Resource
import com.haroldadmin.cnradapter.NetworkResponse

class EmiCollectionViewModel(internal val repository: AppRepository):ViewModel() {
    /**
     * Shared by every call, so a screen observing it sees loading and error messages from all
     * requests, not just the one it started; it starts as Idle.
     */
    val state:MutableLiveData<UiState> = MutableLiveData(UiState.Idle)
    /**
     * Shown for server errors; connectionMessage is shown for network errors, and
     * unknownErrorMessage for Failure or UnknownError.
     */
    internal val timeoutMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    internal val connectionMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    internal val unknownErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"


    /**
     * Fetches the bank/bKash info for userId; a success whose model is null emits null, so the
     * observer can tell an empty record from a pending request.
     */
    fun bankBkashInfo(userId:Int): LiveData<BankBkashInfoResponse?> {
        val networkLiveData= loadingLiveData<BankBkashInfoResponse?>(true,state)
        viewModelScope.launch(Dispatchers.IO) {

            val call=repository.dtApi.getBankOrBkashInfo(userId)
            // LiveData.value may only be set on the main thread, so result handling switches back
            // from IO before touching either LiveData.
            withContext(Dispatchers.Main) {


                // Loading is cleared before branching, so it ends on every outcome, errors
                // included.
                setLoading(false,state)

                when (call) {
                    is Result.ServerError -> {
                        state.value=UiState.ShowMessage(timeoutMessage)
                    }
                    is Result.Success -> {
                        // If the success body itself is null, nothing is emitted, and only the
                        // cleared loading flag signals that the call finished.
                        call.data?.apply {
                            if(this.model!=null){
                                networkLiveData.value= call.data
                            }
                            else{
                                networkLiveData.value=null
                            }
                        }
                    }
                    is Result.NetworkError -> {
                        state.value=UiState.ShowMessage(connectionMessage)
                    }
                    is Result.Failure -> {
                        state.value=UiState.ShowMessage(unknownErrorMessage)
                        // Only Failure also passes its exception to ErrorLogger; the other error
                        // branches just show a message.
                        ErrorLogger.log(call.exception)
                    }
                }



            }
        }
        return networkLiveData
    }
    /**
     * Sends the updated bank/bKash info and emits the server's Resource on success; errors emit
     * nothing and show one of the three messages through state.
     */
    fun bankBkashInfoUpdate(body: BankBkashInfoRequestBody): LiveData<Resource?> {
        val networkLiveData= loadingLiveData<Resource?>(true,state)
        viewModelScope.launch(Dispatchers.IO) {

            val call=repository.dtApi.updateBkashOrBankInfo(body)
            withContext(Dispatchers.Main) {
                setLoading(false,state)
                when (call) {
                    is Result.ServerError -> {
                        state.value=UiState.ShowMessage(timeoutMessage)
                    }
                    is Result.Success -> {
                        call.data?.apply {
                            networkLiveData.value= call.data!!

                        }
                    }
                    is Result.NetworkError -> {
                        state.value=UiState.ShowMessage(connectionMessage)
                    }
                    is Result.Failure -> {
                        state.value=UiState.ShowMessage(unknownErrorMessage)
                        ErrorLogger.log(call.exception)
                    }
                }
            }
        }
        return networkLiveData
    }
    fun checkOtpProcess(
        otp:String,
        mobile:String,
        email:String,
        flagType:Int
    ): LiveData<Boolean?> {
        val networkLiveData= loadingLiveData<Boolean?>(true,state)
        viewModelScope.launch(Dispatchers.IO) {

            // The fixed "AccUpdate" value is sent with every check made here, while flagType, otp,
            // mobile and email are passed through unchanged.
            val call=repository.dtCoreApi.checkOtp(
                otp,mobile,email,"AccUpdate",flagType
            )
            withContext(Dispatchers.Main) {

                setLoading(false,state)
                when (call) {
                    is NetworkResponse.ServerError -> {
                        showMessage(timeoutMessage, state)
                    }
                    is NetworkResponse.Success -> {
                        // Emits the body's model flag; a null body emits nothing, and a null model
                        // emits null.
                        call.body?.apply {
                            networkLiveData.value= call.body.model
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        showMessage(connectionMessage, state)
                    }
                    is NetworkResponse.UnknownError -> {
                        showMessage(unknownErrorMessage, state)
                        ErrorLogger.log(call.error)
                    }
                }
            }
        }
        return networkLiveData
    }

    /**
     * Requests an OTP and emits the Int model from the response body, with the same error routing
     * as checkOtpProcess.
     */
    fun sendOtpProcess(body: SendOtpRequestBody): LiveData<Int?> {
        val networkLiveData= loadingLiveData<Int?>(true,state)
        viewModelScope.launch(Dispatchers.IO) {

            val call=repository.dtCoreApi.sendOtp(body)
            withContext(Dispatchers.Main) {
                setLoading(false,state)
                when (call) {
                    is NetworkResponse.ServerError -> {
                        showMessage(timeoutMessage, state)
                    }
                    is NetworkResponse.Success -> {
                        call.body?.apply {
                            networkLiveData.value= call.body.model
                        }

                    }
                    is NetworkResponse.NetworkError -> {
                        showMessage(connectionMessage, state)
                    }
                    is NetworkResponse.UnknownError -> {
                        showMessage(unknownErrorMessage, state)
                        ErrorLogger.log(call.error)
                    }
                }
            }
        }
        return networkLiveData
    }

    /** The partners that gave the merchant an EMI loan; errors reach the caller through [state]. */
    fun checkLoanGivenPartnerName(request: LoanGivenPartnerRequest): LiveData<LoanGivenPartnerResponse> {
        val data = MutableLiveData<LoanGivenPartnerResponse>()
        LiveDataUtils.showLoading(true, state = state)
        // The work is delegated to the two-argument overload, which receives data to fill; loading
        // was switched on just before the launch.
        viewModelScope.launch(Dispatchers.IO) { checkLoanGivenPartnerName(request, data) }
        return data
    }

    /** The month-wise EMIs of one partner's loan; errors reach the caller through [state]. */
    fun loadMonthWiseEmi(request: MonthWiseEmiRequest): LiveData<MonthWiseEmiResponse> {
        val data = MutableLiveData<MonthWiseEmiResponse>()
        LiveDataUtils.showLoading(true, state = state)
        // Same pattern as checkLoanGivenPartnerName: loading on, then the two-argument overload
        // fills data off the main thread.
        viewModelScope.launch(Dispatchers.IO) { loadMonthWiseEmi(request, data) }
        return data
    }

    /**
     * The debit-card page's update, sent to the bank/bKash update endpoint; emits whether it
     * succeeded; an error emits nothing and reaches [state].
     */
    fun updateOrCrateBankBkashInfo(body: AccountUpdateRequestBody): LiveData<app.network.Resource<Any?>?> {
        // Fully qualified as app.network.Resource because the imported Resource is the report type
        // that bankBkashInfoUpdate emits.
        val data = MutableLiveData<app.network.Resource<Any?>?>()
        // Each emitted update response is converted, so a response whose isSuccess() is true
        // becomes Resource(model, true); a null emission is passed on as null.
        bankBkashInfoUpdate(body.toInfoRequest()).observeForever { data.value = it?.let { r -> app.network.Resource(r.model, r.isSuccess()) } }
        return data
    }
}
