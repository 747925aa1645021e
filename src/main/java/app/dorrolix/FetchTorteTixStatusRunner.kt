/*
 * Requests the TorteTix status for requestId from the admin API. It then continues on the main
 * dispatcher so that fetchTorteTixStatusUpdater can set the LiveData values directly.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.tortetix.TorteTixStatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DorroLixViewModel.fetchTorteTixStatusRunner(requestId: Int, statusLiveData: MutableLiveData<TorteTixStatusData>) {
    val result = repository.adminApi.getDTMerchantTorteTixStatus(requestId)
    withContext(Dispatchers.Main) {
        fetchTorteTixStatusUpdater(result = result, statusLiveData = statusLiveData)
    }
}
