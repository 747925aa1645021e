/*
 * Sends a status-location update for the given status id, turns the response into a Result, and
 * passes it to handleStatusLocationResult on the main thread.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.request.StatusLocationRequest
import app.network.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.updateStatusLocation(
    statusId: Int,
    statusLiveData: MutableLiveData<Boolean>
) {
    val response = repository.coreApi.updateLocation(
        StatusLocationRequest(
            statusId,
            30
        )
    ).toResult()
    // The switch to Main is needed because the handler assigns LiveData.value directly.
    withContext(Dispatchers.Main) {
        handleStatusLocationResult(response, statusLiveData)
    }
}
