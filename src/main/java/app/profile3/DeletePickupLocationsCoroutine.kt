/*
 * Deletes one pickup location by its id and reports the outcome on the main thread. The request
 * runs on the caller's dispatcher, and only the UI updates switch to Main. A success is posted to
 * the caller's deletePickupSuccessful LiveData. Server, network and other failures become a
 * message on the view model's state instead.
 */
package app.profile3

import androidx.lifecycle.MutableLiveData
import app.courier.pickup.PickupLocation
import app.ui.common.UiState
import app.util.setLoading
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Result
import app.network.toResult

suspend fun ProfileViewModel.deletePickupLocations(
    pickupSelection: PickupLocation,
    deletePickupSuccessful: MutableLiveData<Boolean>
) {
    // toResult maps the raw API response into the Result cases matched below.
    val deletePickupLocationResponse = repository.coreApi.deletePickupLocations(pickupSelection.id).toResult()
    withContext(Dispatchers.Main) {
        // Loading is cleared before the branch, so the spinner stops whichever outcome arrives.
        state.setLoading(false)
        when (deletePickupLocationResponse) {
            is Result.Success -> {
                // A model of 1 means the location was deleted
                deletePickupLocationResponse.value.model?.let {
                    // A null model leaves the LiveData untouched, so observers get no update. Any
                    // other number, such as 0, posts false.
                    deletePickupSuccessful.value = it == 1
                }
            }
            is Result.ServerError -> {
                state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }
            is Result.Failure -> {
                state.value = UiState.ShowMessage(errorMessage)
                // Only this branch both shows the generic errorMessage and logs the error; the
                // other error branches just show a fixed message.
                ErrorLogger.log(deletePickupLocationResponse.error)
            }
        }
    }
}
