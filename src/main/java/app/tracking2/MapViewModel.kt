/*
 * Loads hubs and pickup locations for a map screen and publishes progress and messages through one
 * shared uiState. Each fetch method turns progress on and creates a fresh LiveData. It launches an
 * IO coroutine in viewModelScope and returns the LiveData at once. When the response arrives, it
 * switches to the main thread, turns progress off, and either fills that LiveData or sets a
 * message. Because the calls share uiState, overlapping fetches can conflict: if
 * getPickupLocations finishes first while fetchAllHubInfo is still pending, progress is already
 * shown as false.
 */
package app.tracking2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * repository is public so that FetchHubByPickupLocation can reach its coreApi.
 */
class MapViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * This holds only the latest state; an error sets ProgressState(false) and then replaces it
     * with ShowMessage straight away.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    fun fetchAllHubInfo(): LiveData<List<HubInfo>> {
        // This sets value directly, so the method must be called on the main thread.
        uiState.value = UiState.ProgressState(true)
        // Each call creates a new LiveData and a new request, so callers must observe the returned
        // object; calling twice gives two separate results.
        val hubInfoList = MutableLiveData<List<HubInfo>>()
        // The coroutine is cancelled when the view model is cleared, so a response that arrives
        // afterwards is never posted.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.fetchAllHubInfo()
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                when (response) {
                    is Result.Success -> {
                        val s = response.value
                        // If the model is null, hubInfoList never receives a value and no message
                        // is shown.
                        if (s.model != null) {
                            hubInfoList.value = s.model
                        }
                    }
                    is Result.NetworkError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    }
                    is Result.ServerError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    }
                    is Result.Failure -> {
                        uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        // Only Failure is logged; NetworkError and ServerError just show their
                        // fixed message.
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        // The LiveData is returned before the request completes and is filled later on the main
        // thread.
        return hubInfoList
    }

    fun getPickupLocations(zoneId: Int): LiveData<List<PickupLocation>> {
        uiState.value = UiState.ProgressState(true)
        val pickupLocations = MutableLiveData<List<PickupLocation>>()
        viewModelScope.launch(Dispatchers.IO) {
            // zoneId is passed to the API unchanged; no range or validity check is made here.
            val response = repository.coreApi.fetchPickupLocations(zoneId)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                when (response) {
                    is Result.Success -> {
                        val s = response.value
                        // A null model leaves pickupLocations empty of any value, just as an
                        // unanswered request would.
                        if (s.model != null) {
                            pickupLocations.value = s.model
                        }
                    }
                    is Result.NetworkError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    }
                    is Result.ServerError -> {
                        uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    }
                    is Result.Failure -> {
                        uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        // Callers get an empty LiveData at first; it receives a value at most once.
        return pickupLocations
    }
}
