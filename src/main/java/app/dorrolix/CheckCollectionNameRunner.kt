/*
 * Asks the core API whether a collection name is acceptable. It then switches to the main
 * dispatcher so that checkCollectionNameUpdater's direct value assignments run on the main thread.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.cod2.DuplicateRecetCeckReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DorroLixViewModel.checkCollectionNameRunner(collectionName: DuplicateRecetCeckReq, validLiveData: MutableLiveData<Boolean>) {
    val result = repository.coreApi.checkCollectionName(collectionName)
    withContext(Dispatchers.Main) {
        checkCollectionNameUpdater(result = result, validLiveData = validLiveData)
    }

}
