/*
 * Fetches the SA COD charge list through repository.coreApi in the caller's coroutine, then
 * switches to the main thread to end progress and route the NetworkResponse. A success body goes
 * on with chargeList, and each failure kind gets its own view-model message on uiState.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.charge.SaChargeListModel
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils

suspend fun DorroLixViewModel.getSACodChargeList(chargeList: MutableLiveData<List<SaChargeListModel>>) {
    val result = repository.coreApi.getSaCodChargeList()

    withContext(Dispatchers.Main) {
        // This runs before the when, so progress ends for every outcome, success or failure.
        LiveDataUtils.updateProgress(false, 0, 2, null, uiState)
        when (result) {
            is NetworkResponse.Success -> android.support.v4.media.b_2.g(result.body, chargeList)
            is NetworkResponse.ServerError -> android.support.v4.media.a_2.f(serverErrorMessage, uiState)
            is NetworkResponse.NetworkError -> android.support.v4.media.a_2.f(networkErrorMessage, uiState)
            is NetworkResponse.UnknownError -> {
                android.support.v4.media.a_2.f(unknownErrorMessage, uiState)
                dw.a_2.b(result.error)
            }
        }
    }
}
