/*
 * Maps the result of the collection-name check onto view model state. The progress indicator is
 * switched off before branching, so it clears on every outcome. A success forwards the response
 * model to validLiveData. Server errors, network errors and other failures each show a fixed
 * message literal written in this file, not the shared message properties used by the other
 * updaters.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.response.GenericResponse
import app.network.Result
import app.ui.common.UiState

internal fun DorroLixViewModel.checkCollectionNameUpdater(result: Result<GenericResponse<Boolean>, Any>, validLiveData: MutableLiveData<Boolean>) {
    uiState.value = UiState.ProgressState(false)
    when(result) {
        is Result.Success -> {
            // Unlike the other updaters, this one has no null check, so the model is assigned to
            // validLiveData as it arrives.
            validLiveData.value = result.data.model
        }
        is Result.ServerError -> {
            uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
        }
        is Result.NetworkError -> {
            uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
        }
        is Result.Failure -> {
            uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            // Only the Failure branch logs; it passes the exception carried by the result to
            // ErrorLogger.
            ErrorLogger.log(result.exception)
        }
    }
}
