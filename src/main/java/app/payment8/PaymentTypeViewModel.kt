package app.payment8

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.payment5.ChangePaymentModeRequestResponseBody
import app.payment5.PaymentModeMessage
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The payment type screen's data: the schedules offered with their messages, and the change of the
 * merchant's payment mode. Each call returns its own LiveData; [messageState] carries the progress.
 */
class PaymentTypeViewModel(val repository: AppRepository) : ViewModel() {

    val messageState = MutableLiveData<UiState>()

    /** The schedules offered (refId 2, 4, 7); an empty list when the server can't be read. */
    fun getPaymentModeMessage(): LiveData<List<PaymentModeMessage>> {
        val messages = MutableLiveData<List<PaymentModeMessage>>()
        messageState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.adminApi.getPaymentModeMessages()
            withContext(Dispatchers.Main) {
                messageState.value = UiState.ProgressState(false)
                if (result is Result.Success) {
                    messages.value = result.body
                }
            }
        }
        return messages
    }

    /** Sends the chosen mode; the answer's first item's respose tells how it went. */
    fun changePaymentMode(paymentInfo: ChangePaymentModeRequestResponseBody): LiveData<List<ChangePaymentModeRequestResponseBody>> {
        val resultLiveData = MutableLiveData<List<ChangePaymentModeRequestResponseBody>>()
        messageState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            changePaymentMode(paymentInfo, resultLiveData)
        }
        return resultLiveData
    }
}
