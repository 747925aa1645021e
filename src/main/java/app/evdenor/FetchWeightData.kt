/*
 * Fetches the weight price list for a weight range and publishes the outcome. invoke suspends on
 * the repository call, then switches to the main thread, where the private handler hides progress.
 * On success the handler posts the list to the caller's LiveData; on errors it shows a fixed
 * message. Callers must run invoke inside a coroutine.
 */
package app.evdenor

import androidx.lifecycle.MutableLiveData
import app.response.GenericResponse
import delivery.WeightPrice
import app.network.Result
import app.ui.common.UiState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchWeightData(
    private val viewModel: DeliveryChargeViewModel,
    private val weightMin: Int,
    private val weightMax: Int,
    private val result: MutableLiveData<List<WeightPrice>>
) {

    /**
     * Suspends for the network call on the caller's dispatcher, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {

        val response = viewModel.repository.coreApi.getWeightPriceList(weightMin, weightMax)

        // Results are handled on the main thread
        withContext(Dispatchers.Main) {
            FetchWeightResultHandler(viewModel, response, result).invoke()
        }
    }

    private class FetchWeightResultHandler(
        private val viewModel: DeliveryChargeViewModel,
        private val response: Result<GenericResponse<List<WeightPrice>>, Any>,
        private val result: MutableLiveData<List<WeightPrice>>
    ) {
        operator fun invoke() {

            // Progress is turned off before any branch, so it clears whatever the outcome.
            viewModel.uiState.value = UiState.ProgressState(false)
            when (val r = response) {
                is Result.Success -> {
                    // A success with a null model leaves result unchanged.
                    r.body.model?.let { body ->
                        result.value = body
                    }
                }

                is Result.ServerError -> {
                    viewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    // A server error also clears the list, whereas a network error leaves the last
                    // list in place.
                    result.value = emptyList()
                }


                is Result.NetworkError -> {

                    viewModel.uiState.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")

                }

                is Result.Failure -> {
                    viewModel.uiState.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    // Only the generic failure branch logs its error.
                    ErrorLogger.log(r.error)


                }
            }
        }

    }
}
