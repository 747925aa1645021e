package app.tortetix.notification

import androidx.fragment.app.t0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AllAlertMessage
import app.alerts.TorteTixRateModel
import app.network.Result
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.payment.MerchantTorteTixRequest
import app.payment.PayableTransactionResult
import app.repository.AppRepository
import app.settlement.data.BankCheckForEftRequest
import app.settlement.data.BankCheckForEftResponse
import app.ui.common.UiState
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import prefs.AppPrefs

/**
 * The view model of instant payment from a notification (TorteTixRequestFragment): the merchant's
 * payable details, the payment messages, the instant, EFT and super-EFT rates, the bank's EFT
 * check and the payment asked. Each call answers on its own LiveData; [loading] carries progress
 * and error messages.
 */
class TorteTixViewModel(val appRepository: AppRepository) : ViewModel() {

    /** Progress and error messages of every call. */
    @JvmField val loading: MutableLiveData<UiState> = MutableLiveData(UiState.instance)

    private val messages = MutableLiveData<AllAlertMessage>()

    /** The payment messages (limits, minimum amounts, titles), loaded once. */
    val viewState: LiveData<AllAlertMessage> get() = messages

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = appRepository.adminApi.getMessageAlertForIP()
            withContext(Dispatchers.Main) { deliver(result, messages) }
        }
    }

    /** The merchant's payable details, from the endpoint the "paymentInfoEndpoints" preference names. */
    fun getMerchantPayableDetail(request: MerchantPayableDetailRequest): LiveData<MerchantPayableDetailResponse?> =
        load { appRepository.fetchCourier(endpoint("paymentInfoEndpoints", "MerchantPayableReceiveableDetailForInstantPaymentFromAppV3"), request) }

    /** The instant (bKash) payment's rates. */
    fun getTorteTixRate(): LiveData<TorteTixRateModel?> = load { appRepository.fetchAdminData() }

    /** The EFT (bank) payment's rates. */
    fun getEftPaymentRate(): LiveData<TorteTixRateModel?> = load { appRepository.adminApi.getEftRate() }

    /** The super-express EFT payment's rates. */
    fun getSuperEftPaymentRate(): LiveData<TorteTixRateModel?> = load { appRepository.adminApi.getSuperExpressRate() }

    /** Asks the payment, at the endpoint the "torteTixTransferEndpoints" preference names. */
    fun torteTixRequest(request: MerchantTorteTixRequest): LiveData<PayableTransactionResult?> =
        load { appRepository.adminApi.availableAmountCheckForTorteTixReport(endpoint("torteTixTransferEndpoints", "InstantOr24hourPaymentV2"), request) }

    /** Checks the merchant's bank for EFT ([checkBankNameForEft]) into [data]. */
    fun checkBankNameForEft(request: BankCheckForEftRequest, data: MutableLiveData<BankCheckForEftResponse>) {
        viewModelScope.launch(Dispatchers.IO) { app.tortetix.notification.checkBankNameForEft(this@TorteTixViewModel, request, data) }
    }

    private fun endpoint(key: String, default: String): String = AppPrefs.pref.getString(key, default) ?: ""

    private fun <T> load(call: suspend () -> Result<T, Any>): LiveData<T?> {
        val data: MutableLiveData<T?> = t0.j(true, 0, 2, null, loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = call()
            withContext(Dispatchers.Main) { deliver(result, data) }
        }
        return data
    }

    private fun <T> deliver(result: Result<T, Any>, data: MutableLiveData<in T>) {
        loading.setLoading(false)
        when (result) {
            is Result.Success -> data.value = result.value
            is Result.ServerError -> app.util.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", loading)
            is Result.NetworkError -> app.util.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", loading)
            is Result.Failure -> {
                app.util.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", loading)
                ErrorLogger.logError(result.error)
            }
        }
    }
}

/** [app.util.showMessage] on this state, as the bank check posts its errors. */
fun MutableLiveData<UiState>.showMessage(message: String) = app.util.showMessage(message, this)
