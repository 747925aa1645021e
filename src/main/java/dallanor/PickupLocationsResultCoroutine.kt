/*
 * Maps a pickup-location request result to UI state, clearing the loading indicator before
 * inspecting the outcome so every branch ends loading. Success publishes the location list.
 * Server, network and unexpected failures each show a fixed user message, and only Failure also
 * logs its throwable.
 */
package dallanor

import androidx.lifecycle.MutableLiveData
import app.dalberen.PickupLocations
import logging.ErrorLogger
import app.network.Result
import app.response.GenericResponse
import app.ui.common.UiState

fun pickupLocationsResultCoroutine(
    viewModel: DalbeRenViewModel,
    result: Result<GenericResponse<List<PickupLocations>>, Any>,
    liveData: MutableLiveData<List<PickupLocations>>
) {
    viewModel.uiState.value = UiState.Loading(false)
    when (result) {
        is Result.Success -> {
            // A success without a model stops loading but leaves the LiveData untouched.
            if (result.data?.model != null) {
                liveData.value = result.data.model
            }
        }
        is Result.ServerError -> {
            // This message replaces the Loading(false) just set, so an observer sees loading end
            // and then the message.
            viewModel.uiState.value = UiState.ShowMessage(
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
        }
        is Result.NetworkError -> {
            viewModel.uiState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
        }
        is Result.Failure -> {
            viewModel.uiState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            ErrorLogger.log(result.throwable)
        }
    }
}
