/*
 * Fetches the hub that serves one pickup location and reports the outcome through the map view
 * model. It is run as a suspend call and uses the view model's repository for the request. Back on
 * the main thread it clears the shared progress state. It then either puts the hub into the
 * LiveData it was given or sets a message on the view model's uiState. It never turns progress on.
 */
package app.tracking2

import androidx.lifecycle.MutableLiveData
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.network.Result
import app.response.GenericResponse
import app.ui.common.UiState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchHubByPickupLocation(
    private val mapViewModel: MapViewModel,
    private val pickupLocation: PickupLocation,
    private val hubInfoLiveData: MutableLiveData<HubInfo>,
) {
    suspend operator fun invoke() {
        val repository = mapViewModel.repository
        // No dispatcher switch is made before this call, so the request runs on whichever
        // dispatcher the caller invoked this from.
        val response: Result<GenericResponse<HubInfo?>, Any> = repository.coreApi.fetchHubByPickupLocation(pickupLocation)
        // LiveData.value may only be set on the main thread, so every update below is made inside
        // this block.
        withContext(Dispatchers.Main) {
            mapViewModel.uiState.value = UiState.ProgressState(false)
            when (response) {
                is Result.Success -> {
                    val s = response.value
                    // A success whose model is null leaves hubInfoLiveData unchanged and shows no
                    // message, so observers see nothing at all.
                    if (s.model != null) {
                        hubInfoLiveData.value = s.model
                    }
                }
                is Result.NetworkError -> {
                    mapViewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                }
                is Result.ServerError -> {
                    mapViewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                }
                is Result.Failure -> {
                    mapViewModel.uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    // Of the error kinds, only Failure carries an error that is logged;
                    // NetworkError and ServerError only show their fixed message.
                    ErrorLogger.log(response.error)
                }
            }
        }
    }
}
