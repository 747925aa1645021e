/*
 * Adds a pickup location through the core API and reports the outcome. The job sends the
 * PickupLocation and, on the main thread, passes the NetworkResponse to
 * AddPickupLocationsResultHandler. The handler clears progress in the view model's state and posts
 * the returned model to resultLiveData on success. Otherwise it shows a fixed message for each
 * failure kind, logging only UnknownError. An outcome that matches none of the four branches just
 * clears progress.
 */
package app.profile3

import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.courier.pickup.PickupLocation
import app.response.GenericResponse
import app.ui.common.UiState

data class  AddPickupLocationsJob(private val viewModel: ProfileViewModel, private val requestBody: PickupLocation, private val resultLiveData: MutableLiveData<PickupLocation>) {
    suspend operator fun invoke() {
        val result: NetworkResponse<GenericResponse<PickupLocation>, Any> = viewModel.repository.coreApi.addMultiPickupLocation( requestBody)

        // The handler assigns state.value, so it has to run on the main thread.
        withContext(Dispatchers.Main) {
            AddPickupLocationsResultHandler(viewModel, result, resultLiveData)()
        }
    }

    class AddPickupLocationsResultHandler(private val viewModel: ProfileViewModel, private val result: NetworkResponse<GenericResponse<PickupLocation>, Any>, private val resultLiveData: MutableLiveData<PickupLocation>) {
        operator fun invoke() {
            viewModel.state.value = UiState.ProgressState(false)
            if (result is NetworkResponse.Success) {
                // Only a non-null model is posted. A success with no model leaves resultLiveData
                // unchanged, though progress is still cleared.
                result.body.model?.also { resultLiveData.postValue(it) }
            } else if (result is NetworkResponse.ServerError) {
                viewModel.state.value = UiState.ShowMessage("\u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c7\u099b\u09c7\u09a8")
            } else if (result is NetworkResponse.NetworkError) {
                viewModel.state.value = UiState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
            } else if (result is NetworkResponse.UnknownError) {
                viewModel.state.value = UiState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                ErrorLogger.log(result.error)
            }
        }
    }
}
