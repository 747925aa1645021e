package app.charge2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.admin.CourierInfoModel
import app.courier.pickup.PickupLocation
import app.delivery.BreakableChargeData
import app.repository.AppRepository
import app.response.GenericResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch

/**
 * The order edit sheet's requests: the service's extra charges, the merchant's own charges, its
 * pickup locations, and (through WeightRangeFetchJob) the weight ranges.
 */
class OrderInfoEditViewModel(val repository: AppRepository) : ViewModel() {

    /** Progress and messages of the requests. */
    @JvmField
    val status = MutableLiveData<UiState>(UiState.Idle)

    /** [status] under the name WeightRangeFetchJob reads. */
    val loadingState: MutableLiveData<UiState> get() = status

    /** The merchant's charges (collection charge, big parcel charge), asked once. */
    val courierUsersInformation: LiveData<CourierInfoModel> by lazy {
        load { repository.coreApi.getCourierUsersInformation() }
    }

    /** The open-box and COD charges. */
    fun loadCharges(): LiveData<BreakableChargeData> = load { repository.coreApi.getBreakableCharge() }

    /** The merchant's pickup locations. */
    fun loadPickupLocations(courierUserId: Int): LiveData<List<PickupLocation>> =
        load { repository.coreApi.getPickupLocations(courierUserId) }

    private fun <T : Any> load(call: suspend () -> NetworkResponse<GenericResponse<T>, Any>): LiveData<T> {
        val result = MutableLiveData<T>()
        viewModelScope.launch {
            val response = call()
            if (response is NetworkResponse.Success && response.body.model != null) result.value = response.body.model
        }
        return result
    }
}
