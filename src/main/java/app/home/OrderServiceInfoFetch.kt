/*
 * Loads the list of service entries and fills in any entry whose districtList is empty before
 * publishing the list. Entries that have a deliveryRangeId get districts fetched for that range,
 * and entries without one get courier slots. Entries that already have districts are left as they
 * are. The requests run one after another, one for each entry that needs them. If the first
 * request fails, nothing is published.
 */
package app.home

import app.dana.model.ServiceDistrictsRequest
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderServiceInfoFetch(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val repository = homeViewModel.repository
        val response = repository.getServiceInfoList()
        if (response is Result.Success) {
            val list = response.value.model
            list.forEachIndexed { index, it ->
                if (it.deliveryRangeId.isNotEmpty()) {
                    if (it.districtList.isEmpty()) {
                        val response2 =
                            repository.getServiceDistricts(ServiceDistrictsRequest(it.deliveryRangeId))
                        if (response2 is Result.Success) {
                            val list2 = response2.value.model
                            if (!list2.isNullOrEmpty()) {
                                // The inner it is a district rather than the entry, and only
                                // districts whose parentId is 0 are kept.
                                it.districtList = list2.filter { it.parentId == 0 }
                                // The index is recorded only when districts were filled, so
                                // entries that failed keep their old index.
                                it.index = index
                            }
                        }
                    }
                } else if (it.districtList.isEmpty()) {
                    val list3 = repository.fetchCourierSlots(0)
                    if (!list3.isNullOrEmpty()) {
                        it.districtList = list3
                        it.index = index
                    }
                }
            }
            // LiveData.value may only be set on the main thread, so the loop finishes off it and
            // then switches.
            withContext(Dispatchers.Main) {
                homeViewModel.paymentCharges.value = list
            }
        }
    }
}
