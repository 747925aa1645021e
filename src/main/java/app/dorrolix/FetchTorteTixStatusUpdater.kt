/*
 * Publishes the result of the TorteTix status lookup to the view model. Here the result carries
 * the status object itself rather than a wrapped response model, so a success forwards it
 * unchanged. Network errors and other failures show fixed message literals, and failures are also
 * logged.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.tortetix.TorteTixStatusData
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState

internal fun DorroLixViewModel.fetchTorteTixStatusUpdater(result: Result<TorteTixStatusData, Any>, statusLiveData: MutableLiveData<TorteTixStatusData>) {
    uiState.value = UiState.ProgressState(false)
    when(result) {
        is Result.Success -> {
            statusLiveData.value = result.data
        }
        is Result.ServerError -> {
            // A server error shows no message. Instead, observers receive a newly constructed
            // default TorteTixStatusData rather than keeping the previous value.
            statusLiveData.value = TorteTixStatusData()
        }
        is Result.NetworkError -> {
            uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
        }
        is Result.Failure -> {
            uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            ErrorLogger.log(result.exception)
        }
    }
}
