/*
 * Runs one merchant loan-status fetch and publishes its result. On success, the response list goes
 * into the caller's LiveData; on any error, a fixed message goes into the view model's state. The
 * network call runs on the caller's dispatcher. All LiveData writes then switch to the main
 * thread, and the progress flag the caller set is cleared before any branch.
 */
package app.velvanix

import androidx.lifecycle.MutableLiveData
import app.loan.model3.LoanApprovedStatusResponse
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * params is forwarded unchanged as the lookup id; the caller owns liveData and has already set
 * progress to true.
 */
suspend fun merchantLoanStatusJob(
    viewModel: VelvaNixViewModel,
    params: Int,
    liveData: MutableLiveData<List<LoanApprovedStatusResponse>>
) {
    val response = viewModel.repository.coreApi.fetchCourierSlots(params)
    // LiveData.value may only be set on the main thread, so every write below happens inside this
    // block.
    withContext(Dispatchers.Main) {
        viewModel.state.value = UiState.ProgressState(false)
        when (response) {
            is Result.Success -> {
                // A success with a null body leaves liveData unset, so its observers see only the
                // cleared progress.
                response.body?.let {
                    liveData.value = it.model
                }
            }
            is Result.ServerError -> {
                viewModel.state.value = UiState.ShowMessage(
                    "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
                )
            }
            is Result.NetworkError ->
            {
                viewModel.state.value = UiState.ShowMessage(
                    "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"
                )
            }
            is Result.Failure ->
            {
                viewModel.state.value = UiState.ShowMessage(
                    "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
                )
                // Only the Failure branch logs its error; server and network errors just show
                // their message.
                ErrorLogger.log(response.error)
            }
        }
    }
}
