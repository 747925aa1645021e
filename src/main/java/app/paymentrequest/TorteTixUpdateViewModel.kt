/*
 * Sends a merchant's payment requests and rate lookups to the admin and core APIs and hands each
 * result back through a LiveData the caller observes. Each public method follows the same path: it
 * creates a LiveData, launches a coroutine on the IO dispatcher in viewModelScope, makes one
 * repository call, then switches to the main dispatcher so a handler object or inline code can set
 * the value. Several endpoint paths are read from AppPrefs with a fixed fallback, so the server
 * path can be changed from stored preferences. The shared uiState is passed to t0.j and to
 * LiveDataUtils.postProgress, and the handler objects receive the view model itself.
 */
package app.paymentrequest

import androidx.fragment.app.t0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AllAlertMessage
import app.alerts.TorteTixRateModel
import app.payment.MerchantTorteTixRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.payment.PayableTransactionResult
import app.payment9.MerchantInvoiceDetailsResponse
import app.payment9.TorteTixBankORbKashRB
import app.payment9.TorteTixBankORbKashResponse
import app.repository.AppRepository
import app.settlement.data.BankCheckForEftRequest
import app.settlement.data.BankCheckForEftResponse
import app.ui.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import prefs.AppPrefs
import payment.EFTRequestChangedRequestBody
import payment.EFTRequestChangedResponseBody
import payment.PaymentExistenceModel
import payment.PaymentExistenceRequestBody
import payment.transfer.BankTransferResponseModel
import payment.transfer.PohBankTransferModel

/**
 * Every network call goes through the injected repository, so whoever builds this view model
 * decides which admin and core APIs the calls reach.
 */
class TorteTixUpdateViewModel(val repository: AppRepository) : ViewModel() {

    // Create a LiveData with a State
    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.instance)

    /**
     * Sends a payment type change to an endpoint whose path comes from preferences rather than
     * being fixed in the API.
     */
    fun changePaymentType(requestBody: EFTRequestChangedRequestBody): LiveData<EFTRequestChangedResponseBody?> {

        // The LiveData is created and returned before the request finishes, so observers see the
        // outcome only after the main-thread handler runs.
        val responseLiveData: MutableLiveData<EFTRequestChangedResponseBody?> = t0.j(true, 0, 2, null, uiState)

        // Dispatchers.IO keeps the network call off the main thread, and viewModelScope cancels
        // the coroutine if the view model is cleared before the call returns.
        viewModelScope.launch(Dispatchers.IO) {

            // The path is read under changePaymentTypeEndpoints, falling back to ChangePaymentType
            // when unset; the trailing ?: "" turns a null from getString into an empty path
            // instead of a null argument.
            val getEndpoints = AppPrefs.pref.getString(
                "changePaymentTypeEndpoints",
                "ChangePaymentType"
            ) ?: ""

            val source =
                repository.adminApi.eftRequestChanged(getEndpoints, requestBody)

            // The switch to Main is needed because LiveData.value may only be set from the main
            // thread; the handler receives this view model, the raw result and the LiveData to
            // fill.
            withContext(Dispatchers.Main) {
                ChangePaymentTypeUpdate(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData
    }

    /**
     * Unlike changePaymentType, this call reads no preference and uses the path fixed in adminApi.
     */
    fun checkBankNameForEFT(requestBody: BankCheckForEftRequest): LiveData<BankCheckForEftResponse?> {

        val responseLiveData: MutableLiveData<BankCheckForEftResponse?> = t0.j(true, 0, 2, null, uiState)

        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.checkBankNameForEFT(requestBody)

            withContext(Dispatchers.Main) {
                CheckBankNameUpdate(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData
    }

    /**
     * The EFT rate and the instant bank transfer charge both arrive as TorteTixRateModel but come
     * from different admin calls and handlers, so the meaning of the model depends on which method
     * the caller used.
     */
    fun getEftPaymentRate(): LiveData<TorteTixRateModel?> {
        val responseLiveData: MutableLiveData<TorteTixRateModel?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.getEftRate()

            withContext(Dispatchers.Main) {
                EftPaymentRateUpdate(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData

    }

    /**
     * Fetches the charge through adminApi.getNagadRate and passes it to BankTransferChargeUpdate.
     */
    fun getInstantBankTransferCharge(): LiveData<TorteTixRateModel?> {
        val responseLiveData: MutableLiveData<TorteTixRateModel?> = t0.j(true, 0, 2, null, uiState)

        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.getNagadRate()

            withContext(Dispatchers.Main) {
                BankTransferChargeUpdate(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData

    }

    /**
     * This rate comes through repository.fetchAdminData rather than a direct adminApi call.
     */
    fun getTorteTixRate(): LiveData<TorteTixRateModel?> {
        val responseLiveData: MutableLiveData<TorteTixRateModel?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val source = repository.fetchAdminData()

            withContext(Dispatchers.Main) {
                TorteTixRateUpdate(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData
    }

    fun getMerchantPayableDetailForTorteTix(requestBody: MerchantPayableDetailRequest): LiveData<MerchantPayableDetailResponse?> {
        val responseLiveData: MutableLiveData<MerchantPayableDetailResponse?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            // Path key paymentInfoEndpoints, with the V3 payable/receivable detail path as the
            // fallback.
            val getEndpoints = AppPrefs.pref.getString(
                "paymentInfoEndpoints",
                "MerchantPayableReceiveableDetailForInstantPaymentFromAppV3"
            ) ?: ""

            // The request goes through repository.fetchCourier with the preference-selected path,
            // unlike most methods here, which call adminApi directly.
            val source =
                repository.fetchCourier(getEndpoints, requestBody)


            // The result's handling is its own suspend block, run on the main thread.
            withContext(Dispatchers.Main, MerchantPayableDetailContinuation(this@TorteTixUpdateViewModel, source, responseLiveData, null) as suspend CoroutineScope.() -> Unit)
        }
        return responseLiveData
    }

    fun getMessageAlertForIP(): LiveData<AllAlertMessage?> {
        // Unlike the other methods, this one builds a plain MutableLiveData and then calls
        // LiveDataUtils.postProgress with the same five arguments the others pass to t0.j.
        val responseLiveData: MutableLiveData<AllAlertMessage?> = MutableLiveData()
        LiveDataUtils.postProgress(true, 0, 2, null, uiState)

        viewModelScope.launch(Dispatchers.IO) {

            val source = repository.adminApi.getMessageAlertForIP()

            // The result's handling is its own suspend block, run on the main thread.
            withContext(Dispatchers.Main, MessageAlertContinuation(this@TorteTixUpdateViewModel, source, responseLiveData, null) as suspend CoroutineScope.() -> Unit)

        }
        return responseLiveData
    }

    /**
     * Both the list and each element may be null, so observers must handle a missing list as well
     * as missing entries.
     */
    fun getRequestedPaymentData(requestBody: PaymentExistenceRequestBody): LiveData<List<PaymentExistenceModel?>?> {
        val responseLiveData: MutableLiveData<List<PaymentExistenceModel?>?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.getRequestedPamayentData(requestBody)

            // The result's handling is its own suspend block, run on the main thread.
            withContext(Dispatchers.Main, RequestedPaymentDataContinuation(this@TorteTixUpdateViewModel, source, responseLiveData, null) as suspend CoroutineScope.() -> Unit)

        }
        return responseLiveData
    }

    /**
     * Same shape as getEftPaymentRate, but it reads the super express rate and goes through its
     * own continuation.
     */
    fun getSuperEftPaymentRate(): LiveData<TorteTixRateModel?> {
        val responseLiveData: MutableLiveData<TorteTixRateModel?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.getSuperExpressRate()

            // The result's handling is its own suspend block, run on the main thread.
            withContext(Dispatchers.Main, SuperEftPaymentRateContinuation(this@TorteTixUpdateViewModel, source, responseLiveData, null) as suspend CoroutineScope.() -> Unit)

        }
        return responseLiveData
    }

    fun instantOr24hourPayment(requestBody: MerchantTorteTixRequest): LiveData<PayableTransactionResult?> {
        val responseLiveData: MutableLiveData<PayableTransactionResult?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            // Key torteTixTransferEndpoints, falling back to InstantOr24hourPaymentV2; the path
            // picks which server handler performs the available amount check and transfer.
            val getEndpoints =
                AppPrefs.pref.getString(
                    "torteTixTransferEndpoints",
                    "InstantOr24hourPaymentV2"
                )
                    ?: ""

            val source =
                repository.adminApi.availableAmountCheckForTorteTixReport(getEndpoints, requestBody)

            // The result's handling is its own suspend block, run on the main thread.
            withContext(Dispatchers.Main, InstantOr24hourPaymentContinuation(this@TorteTixUpdateViewModel, source, responseLiveData, null) as suspend CoroutineScope.() -> Unit)

        }
        return responseLiveData
    }

    /**
     * TransferResult serves four methods with different response types (this one,
     * pohBankTransferPayment, getMerchantInvoiceDetails and requestPayment), so any change to it
     * affects all of their results.
     */
    fun torteTixBankOrBkash(requestBody: TorteTixBankORbKashRB): LiveData<TorteTixBankORbKashResponse?> {
        val responseLiveData: MutableLiveData<TorteTixBankORbKashResponse?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val source =
                repository.adminApi.instantOr24hourPaymentForDailyInvoice(requestBody)

            withContext(Dispatchers.Main) {
                TransferResult(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData
    }

    fun pohBankTransferPayment(requestBody: PohBankTransferModel): LiveData<BankTransferResponseModel?> {
        val responseLiveData: MutableLiveData<BankTransferResponseModel?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {

            // Key bankTransferPaymentEndpoints, falling back to BankTransferPayment, passed as the
            // path to uploadMerchantReport together with the transfer body.
            val getEndpoints =
                AppPrefs.pref.getString(
                    "bankTransferPaymentEndpoints",
                    "BankTransferPayment"
                )
                    ?: ""

            val source =
                repository.adminApi.uploadMerchantReport(getEndpoints, requestBody)

            withContext(Dispatchers.Main) {
                TransferResult(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }

        }
        return responseLiveData
    }

    /** Whether instant payment is on for the merchant [userId]. */
    fun getActivationStatus(userId: Int): LiveData<Boolean> {
        // A plain MutableLiveData with no progress call, so this lookup never touches uiState.
        val responseLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val source = repository.adminApi.getTorteTixActivationStatus(userId)
            withContext(Dispatchers.Main) {
                // Only a Success result sets the value; any other result leaves the LiveData
                // unset, so observers are never notified of a failure.
                if (source is app.network.Result.Success) responseLiveData.value = source.data.isActive
            }
        }
        return responseLiveData
    }

    /** The date of the merchant's last instant payment request, null when none was made. */
    fun getFetchStatus(userId: Int): LiveData<String?> {
        // This method calls the same status endpoint as getActivationStatus but keeps only
        // lastRequestDate, so a screen that needs both fields makes two requests.
        val responseLiveData = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            val source = repository.adminApi.getTorteTixActivationStatus(userId)
            withContext(Dispatchers.Main) {
                // As in getActivationStatus, only a Success result sets the value.
                if (source is app.network.Result.Success) responseLiveData.value = source.data.lastRequestDate
            }
        }
        return responseLiveData
    }

    /** Moves the merchant's payment cycle to instant payment to [bkashNumber]. */
    fun updateMerchantStatus(userId: Int, bkashNumber: String): LiveData<com.bd.deliverytiger.app.ui.payment_request.MerchantStatusResult> {
        // The value is always set once the call returns, whether it succeeded or failed, so
        // observers can rely on receiving exactly one MerchantStatusResult.
        val responseLiveData = MutableLiveData<com.bd.deliverytiger.app.ui.payment_request.MerchantStatusResult>()
        viewModelScope.launch(Dispatchers.IO) {
            val source = repository.coreApi.updatePaymentCycle(courier.payment.UpdatePaymentCycleRequest(userId, bkashNumber))
            withContext(Dispatchers.Main) {
                // Any response other than NetworkResponse.Success yields a null body, so the
                // result reports failure with a null message and a null error.
                val body = (source as? com.haroldadmin.cnradapter.NetworkResponse.Success)?.body
                // Example: a body with didError false, message "Done" and errorMessage "" gives
                // MerchantStatusResult(true, "Done", null), because takeIf turns the empty error
                // text into null.
                responseLiveData.value = com.bd.deliverytiger.app.ui.payment_request.MerchantStatusResult(
                    body != null && !body.didError, body?.message, body?.errorMessage?.takeIf { it.isNotEmpty() }
                )
            }
        }
        return responseLiveData
    }

    /** The merchant's daily invoices, each with what it pays by bKash and by bank. */
    fun getMerchantInvoiceDetails(merchantId: Int): LiveData<List<MerchantInvoiceDetailsResponse>?> {
        // The invoice list is filled by the same TransferResult handler as the transfer requests.
        val responseLiveData: MutableLiveData<List<MerchantInvoiceDetailsResponse>?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {
            val source = repository.adminApi.showMerchantInvoiceDetails(merchantId)
            withContext(Dispatchers.Main) {
                TransferResult(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }
        }
        return responseLiveData
    }

    /** [torteTixBankOrBkash] under the name the invoice transfer's handlers call it by. */
    fun requestTorteTix(requestBody: TorteTixBankORbKashRB): LiveData<TorteTixBankORbKashResponse?> =
        torteTixBankOrBkash(requestBody)

    /** Asks a payment for the cycle [requestBody] names (the next-day request). */
    fun requestPayment(requestBody: app.payment.PaymentRequest): LiveData<app.payment.PaymentTransactionResult?> {
        // Sends the PaymentRequest to adminApi.requestPayment and leaves the result to
        // TransferResult, without an endpoint preference.
        val responseLiveData: MutableLiveData<app.payment.PaymentTransactionResult?> = t0.j(true, 0, 2, null, uiState)
        viewModelScope.launch(Dispatchers.IO) {
            val source = repository.adminApi.requestPayment(requestBody)
            withContext(Dispatchers.Main) {
                TransferResult(this@TorteTixUpdateViewModel, source, responseLiveData).invoke()
            }
        }
        return responseLiveData
    }

    /** [pohBankTransferPayment] under the name the instant bank payment's confirmation calls. */
    fun requestInstantBankTransfer(requestBody: PohBankTransferModel): LiveData<BankTransferResponseModel?> =
        pohBankTransferPayment(requestBody)
}
