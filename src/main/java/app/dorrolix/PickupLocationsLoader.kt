/*
 * Fetches pickup locations for locationId through repository.fetchCoreList, then on the main
 * thread ends progress and routes the NetworkResponse. A success body's model goes on with
 * pickupLocations only when it is not null. A null model therefore shows no message and leaves the
 * field untouched.
 */
package app.dorrolix

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils

suspend fun DorroLixViewModel.getPickupLocations(locationId: Int) {
    val result = repository.fetchCoreList(locationId)

    withContext(Dispatchers.Main) {
        LiveDataUtils.updateProgress(false, 0, 2, null, uiState)
        when (result) {
            is NetworkResponse.Success -> with(result.body) { if (model != null) android.support.v4.media.b_2.g(model, pickupLocations) }
            is NetworkResponse.ServerError -> android.support.v4.media.a_2.f(serverErrorMessage, uiState)
            is NetworkResponse.NetworkError -> android.support.v4.media.a_2.f(networkErrorMessage, uiState)
            is NetworkResponse.UnknownError -> {
                android.support.v4.media.a_2.f(unknownErrorMessage, uiState)
                dw.a_2.b(result.error)
            }
        }
    }
}
