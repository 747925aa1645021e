/*
 * Holds the repository and the uiState that this screen's loaders also read and update, and
 * exposes network calls whose answers arrive asynchronously in a new LiveData for each call. Each
 * call launches on the IO dispatcher inside viewModelScope, so its work is cancelled when the view
 * model is cleared. Only the SMS-log save toggles the loading state, while the two
 * messaging-service calls catch and log any exception instead.
 */
package app.sms.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.SMSLogData
import app.repository.AppRepository
import app.network.Result
import app.network.toResult
import app.util.setLoading
import app.viber.Flow
import app.viber.ScenerioKeyRequest
import app.viber.ScenerioKeyResponse
import app.viber.ViberSMSRequest
import app.viber.ViberSMSResponse
import app.ui.common.UiState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmsShareViewModel(
    val repository: AppRepository
) : ViewModel() {

    /**
     * Starts as Idle, and setLoading writes to it both here and in the loaders.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    fun saveCustomerSMSLog(requestBody: MutableList<SMSLogData>): LiveData<Boolean> {

        // A new LiveData for each call means its observers see only this request's result.
        val resultLiveData = MutableLiveData<Boolean>()
        setLoading(true, uiState = uiState)
        viewModelScope.launch(Dispatchers.IO) {

            val response = repository.coreApi.addCustomerSmsLog(requestBody).toResult()

            withContext(Dispatchers.Main) {
                setLoading(false, uiState = uiState)
                when (response) {
                    is Result.Success -> {
                        // This is true only when the server returned a non-empty model list; a
                        // null model counts as empty and gives false.
                        resultLiveData.postValue(
                            response.data.model.orEmpty().isNotEmpty()
                        )
                    }

                    is Result.ServerError -> {
                    }

                    is Result.NetworkError -> {
                    }

                    is Result.Failure -> {
                        // Server and network errors post nothing, so the returned LiveData never
                        // emits for them, and only this branch logs.
                        ErrorLogger.log(response.throwable)
                    }

                }
            }
        }


        return resultLiveData
    }

    /**
     * Asks the messaging service for a Viber scenario sent from [from] (the sender name); its
     * answer, the scenario's key, arrives in the returned LiveData. A failure posts nothing.
     */
    fun fetchViberLog(from: String): LiveData<ScenerioKeyResponse> {
        val scenario = MutableLiveData<ScenerioKeyResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                scenario.postValue(repository.brarotroApi.createScenario(ScenerioKeyRequest(listOf(Flow(from)))))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        return scenario
    }

    /** Sends the Viber message [request]; the service's answer arrives in the returned LiveData. */
    fun sendViberSms(request: ViberSMSRequest): LiveData<ViberSMSResponse> {
        val sent = MutableLiveData<ViberSMSResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sent.postValue(repository.brarotroApi.sendViberSms(request))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        return sent
    }
}
