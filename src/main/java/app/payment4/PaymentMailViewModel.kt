/*
 * Posts a payment mail body and reports the outcome through LiveData. addMailContent runs the
 * request on the IO dispatcher, then switches to Main because LiveData values are set there with
 * setValue. It clears the progress state before looking at the result, so a spinner a caller
 * started stops for every returned result. Success writes to the caller's successLiveData, while
 * the three error kinds put a message on uiState.
 */
package app.payment4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result

class PaymentMailViewModel(private val repository: AppRepository) : ViewModel() {

    val uiState = MutableLiveData<UiState>(UiState.Idle)

    suspend fun addMailContent(
        paymentMailRequestBody: PaymentMailRequestBody,
        successLiveData: MutableLiveData<Boolean>
    ) {
        withContext(Dispatchers.IO) {
            val mailContentResult = repository.adminApi.postMailContent(paymentMailRequestBody)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                when (mailContentResult) {
                    is Result.Success -> {
                        mailContentResult.data?.let {
                            // A null body leaves successLiveData unchanged; a null model counts as
                            // 0, so the value is true only when the model converts to an Int above
                            // zero, e.g. 1 gives true and 0 gives false.
                            successLiveData.value = (it.model ?: 0).toInt() > 0
                        }
                    }
                    is Result.ServerError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    }
                    is Result.NetworkError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    }
                    is Result.Failure -> {
                        uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        // Only this branch also logs the error; the server and network branches
                        // just show a message.
                        ErrorLogger.log(mailContentResult.error)
                    }
                }
            }
        }
    }
}
