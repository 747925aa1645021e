/*
 * Sends a batch of instant COD order requests through the repository's core API. It then hands the
 * result to addInstantCodOrderUpdater on the main dispatcher, so the updater can assign LiveData
 * values directly.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.cod2.InstantCODOrderRequest
import app.cod2.InstantCodOrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DorroLixViewModel.addInstantCodOrderRunner(orders: MutableList<InstantCODOrderRequest>, resultLiveData: MutableLiveData<List<InstantCodOrderResponse>>) {
    val result = repository.coreApi.createInstantCodOrders(orders)
    withContext(Dispatchers.Main) {
        addInstantCodOrderUpdater(result = result, resultLiveData = resultLiveData)
    }

}
