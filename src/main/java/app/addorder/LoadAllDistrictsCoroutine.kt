/*
 * Suspending step that fetches districts for the given ids through the core API and converts the
 * response to a Result. It then passes that Result to LoadAllDistrictsResultCallback on the main
 * thread.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.customer.GetLocationInfoRequest
import app.delivery3.DistrictData
import app.network.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllDistrictsCoroutine(
    val viewModel: AddOrderViewModel,
    val districtIds: List<GetLocationInfoRequest>,
    val liveData: MutableLiveData<List<DistrictData>>
) {

    suspend operator fun invoke() {
        val result = viewModel.repository.coreApi.loadAllDistrictsByIds(districtIds).toResult()
        // The callback writes LiveData.value and uiState, which must be set on the main thread.
        withContext(Dispatchers.Main) {
            LoadAllDistrictsResultCallback(viewModel, result, liveData)()
        }
    }

}
