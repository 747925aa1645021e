package app.paymentstatement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.payment3.PaymentData
import app.payment3.PaymentDetailsRequest
import app.payment3.PaymentDetailsResponse
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The payment statement: the merchant's paid payments (GetDTMerchantPaidChequeList), with loading
 * and error messages in [state].
 */
class PaymentStatementViewModel(private val repository: AppRepository) : ViewModel() {

    /** What the payments' list carries; [data] is null until the server has answered. */
    class ViewState(val data: List<PaymentData>? = null)

    val state = MutableLiveData<UiState>(UiState.Idle)

    private companion object {
        const val NETWORK_ERROR = "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"
        const val SERVER_ERROR = "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
    }

    /** Loads the payments of [courierUserId]; the list arrives in the returned LiveData. */
    fun getHistoryFromApi(courierUserId: Int): LiveData<ViewState> {
        val liveData = MutableLiveData(ViewState())
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.adminApi.getTorteTixHistory(courierUserId)
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                showResult(response) { liveData.value = ViewState(it) }
            }
        }
        return liveData
    }

    /** Loads the orders of the payment [transactionNo]; they arrive in the returned LiveData. */
    fun getPaymentDetails(courierUserId: Int, transactionNo: String): LiveData<List<PaymentDetailsResponse>> {
        val liveData = MutableLiveData<List<PaymentDetailsResponse>>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.adminApi.bulkMerchantPaidChequeDetails(PaymentDetailsRequest(courierUserId, transactionNo))
            withContext(Dispatchers.Main) {
                state.value = UiState.ProgressState(false)
                showResult(response) { liveData.value = it }
            }
        }
        return liveData
    }

    /** Hands a success's data to [onData]; posts the failure's message otherwise. */
    private fun <T> showResult(response: Result<T, Any>, onData: (T) -> Unit) {
        when (response) {
            is Result.Success -> onData(response.data)
            is Result.NetworkError -> state.value = UiState.ShowMessage(NETWORK_ERROR)
            else -> state.value = UiState.ShowMessage(SERVER_ERROR)
        }
    }
}
