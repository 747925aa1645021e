/*
 * Routes a finished district-list request into UI state. A success clears the loading indicator
 * and publishes the district list to the given LiveData. Each kind of failure shows its own fixed
 * user message, and only an unexpected Failure also logs its throwable. LiveData values are set
 * directly here, so callers must run it on the main thread.
 */
package dallanor

import androidx.lifecycle.MutableLiveData
import app.delivery3.DistrictData
import logging.ErrorLogger
import app.network.Result
import app.response.GenericResponse
import app.ui.common.UiState

fun districtListResultCoroutine(result: Result<GenericResponse<List<DistrictData>>, Any>,viewModel: DalbeRenViewModel, liveData: MutableLiveData<List<DistrictData>>) {
    when (result) {
        is Result.Success -> {
            viewModel.uiState.value = UiState.Loading(false)
            // A success whose body or model is null only stops loading, and the LiveData keeps its
            // previous list.
            if (result.data?.model != null) {
                liveData.value = result.data!!.model
            }
        }
        is Result.ServerError -> {
            viewModel.uiState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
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
