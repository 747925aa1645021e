/*
 * Loads customer order details from the repository. It exposes a LiveData of the list and a shared
 * uiState for progress and error messages. The request runs on the IO dispatcher, and all LiveData
 * writes happen back on Main.
 */
package app.customerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer2.CustomerInfoDetails
import app.customer2.CustomerInfoDetailsRequest
import logging.ErrorLogger
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerDetailsViewModel(private val repository: AppRepository) : ViewModel() {
    /**
     * It is shared by every fetch call, so overlapping requests can interleave their progress
     * states.
     */
    val uiState = MutableLiveData<UiState>(UiState.InitialState)

    fun fetchCustomerDetailsList(requestBody: CustomerInfoDetailsRequest): LiveData<List<CustomerInfoDetails>> {
        // setValue requires the main thread, so this method must be called from the UI thread.
        uiState.value = UiState.ProgressState(true)
        // A new LiveData is made for each call. It gets a value only when the request succeeds.
        val responseData = MutableLiveData<List<CustomerInfoDetails>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchCustomerDetailsList(requestBody)
            // LiveData.value can only be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                // Progress is hidden before branching, so the spinner stops on every outcome.
                uiState.value = UiState.ProgressState(false)
                when (response) {
                    is NetworkResponse.Success -> {
                        // A success with a null or empty model still lands here, and the bottom
                        // sheet handles it as the empty state.
                        responseData.value = response.body.model
                    }
                    is NetworkResponse.ServerError -> {
                        // Server, network and unknown errors each push a fixed user-facing
                        // message.
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    }
                    is NetworkResponse.NetworkError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    }
                    is NetworkResponse.UnknownError -> {
                        uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        // Only unknown errors are logged as well as shown.
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        // The LiveData returns right away, still empty, while the coroutine runs.
        return responseData
    }
}
