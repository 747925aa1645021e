/*
 * Fetches special-service weight-range data for the add-order screen and publishes the result to
 * the UI. The continuation calls the repository's core API with the request body, then passes the
 * NetworkResponse to a private handler inside the main-thread block. The handler turns off the
 * progress state, then either writes the returned list into the supplied LiveData or shows a fixed
 * error message through the view model's viewState.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.delivery.SpecialServiceRequestBody
import app.delivery.WeightRangeWiseData
import app.response.GenericResponse
import app.ui.common.UiState as ViewState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class FetchSpecialServiceContinuation(
    private val viewModel: AddOrderViewModel,
    private val request: SpecialServiceRequestBody,
    private val liveData: MutableLiveData<List<WeightRangeWiseData>>
) {
    suspend fun run() {
        // This call runs on whatever dispatcher the caller's coroutine uses, before the switch to
        // the main thread below.
        val result = viewModel.repository.coreApi.getSpecialService(request)

        // Results are delivered to the UI state on the main thread
        withContext(Dispatchers.Main) {
            FetchSpecialServiceHandler(viewModel, result, liveData).run()
        }
    }

    private class FetchSpecialServiceHandler(
        private val viewModel: AddOrderViewModel,
        private val result: NetworkResponse<GenericResponse<List<WeightRangeWiseData>>, Any>,
        private val liveData: MutableLiveData<List<WeightRangeWiseData>>
    ) {
        suspend fun run() {
            // Progress is turned off before branching, so each outcome, including every failure,
            // hides the loading indicator.
            viewModel.viewState.value = ViewState.ProgressState(false)

            // A Success whose model is null leaves the LiveData unchanged and shows no message.
            when (result) {
                is NetworkResponse.Success -> result.body.model?.let { liveData.value = it }
                is NetworkResponse.ServerError -> viewModel.viewState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                is NetworkResponse.NetworkError -> viewModel.viewState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                is NetworkResponse.UnknownError -> {
                    // UnknownError is the only branch that also logs the underlying error.
                    viewModel.viewState.value = ViewState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}
