/*
 * Loads the delivery charge calculation info and sends the outcome to the UI. The API call runs on
 * the caller's dispatcher, and only the handling moves to the main thread. The progress indicator
 * is cleared first. A success with a model goes to resultLiveData, and each error kind shows its
 * own fixed message through uiState.
 */
package app.evdenor

import androidx.lifecycle.MutableLiveData
import delivery.DeliveryChargeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState as ViewState

suspend fun DeliveryChargeViewModel.fetchChargeInfo(resultLiveData: MutableLiveData<DeliveryChargeInfo>) {
    val res = repository.apiInterface.fetchDeliveryChargeCalculationInfo()
    // LiveData.value may only be set on the main thread, so every update below sits inside this
    // block.
    withContext(Dispatchers.Main) {
        // Runs before the branch, so the indicator is hidden whatever the result.
        uiState.value = ViewState.ProgressState(false)
        when (res) {
            is Result.Success -> {//onResponse
                // A successful call with a null model changes nothing and shows no message.
                if (res.body.model != null) {
                    resultLiveData.value = res.body.model
                }
            }
            is Result.ServerError -> {//onResponseNotSuccessful
                uiState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            }
            is Result.NetworkError -> {
                uiState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
            }
            is Result.Failure -> {//onFailure
                uiState.value = ViewState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                // Only this branch logs the underlying error; server and network errors just show
                // a message.
                ErrorLogger.logError(res.error)
            }
        }
    }
}
