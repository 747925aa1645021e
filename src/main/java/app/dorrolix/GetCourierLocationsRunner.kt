/*
 * Loads courier locations for districtId from the core API. It then moves to the main dispatcher
 * so that getCourierLocationsUpdater can assign locationsLiveData and uiState directly.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.cod2.SaCounterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DorroLixViewModel.getCourierLocationsRunner(districtId: Int, locationsLiveData: MutableLiveData<List<SaCounterModel>>) {
    val result = repository.coreApi.getCourierLocationsResult(districtId)
    withContext(Dispatchers.Main) {
        getCourierLocationsUpdater(result = result, locationsLiveData = locationsLiveData)
    }

}
