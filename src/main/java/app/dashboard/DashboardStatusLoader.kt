/*
 * Fetches dashboard status through the repository's dashboardApi, then switches to the main
 * dispatcher so the handler can write LiveData values directly. The handler always clears the
 * progress state first, then publishes the list on success. It turns each error kind into a user
 * message and logs only Failure exceptions.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.response.GenericResponse
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.ui.common.UiState as ViewState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardStatusLoader(
    viewModel: DashboardViewModel,
    request: DashboardRequest,
    liveData: MutableLiveData<List<DashboardData>>,
){
    val result = viewModel.repository.dashboardApi.dashboardStatus(request)
    // Setting LiveData.value off the main thread throws, so the result is handled here.
    withContext(Dispatchers.Main) {
        DashboardStatusResultHandler(viewModel, result, liveData)
    }
}

fun DashboardStatusResultHandler(
        viewModel: DashboardViewModel,
        result: Result<GenericResponse<List<DashboardData>>, Any>,
        liveData: MutableLiveData<List<DashboardData>>
) {
    viewModel.loading.value = ViewState.ProgressState(false)
    when(result){
        is Result.Success -> {
            if(result.data.model!=null){
                // A null model leaves the previous list in place.
                liveData.value = result.data.model as MutableList<DashboardData>
            }
        }
        is Result.ServerError -> viewModel.loading.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
        is Result.NetworkError -> viewModel.loading.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
        is Result.Failure -> { viewModel.loading.value = ViewState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন") ; ErrorLogger.log(result.exception) }
    }
}
