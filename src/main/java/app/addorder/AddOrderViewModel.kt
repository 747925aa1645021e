package app.addorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.repository.AppRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.courier.pickup.PickupLocation
import app.delivery.DeliveryChargeRequest
import app.delivery.DeliveryChargeResponse
import app.delivery3.DistrictData
import app.order.update.AddOrderRequest
import app.order.update.AddOrderResponse
import app.response.GenericResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quickorder.model.QuickOrderTimeSlotData
import quickorder.model.TimeSlotRequest
import retrofit2.Call

/**
 * The add-order screen's server calls: the location lists (districts, then the thanas and areas
 * under one), the delivery charges of a location, the pickup locations, the collection time
 * slots, and placing the order. Each answer goes to the LiveData returned; progress and failures
 * go to [viewState].
 */
class AddOrderViewModel(private val repository: ApiService) : ViewModel(), KoinComponent {

    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /** [viewState] under the name the add-order coroutines read it by. */
    val loadingState: MutableLiveData<UiState> get() = viewState

    /** The repository the add-order coroutines call through. */
    val appRepository: AppRepository by inject()

    val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    val defaultErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"

    fun loadAllDistricts(): LiveData<List<DistrictData>> = load { repository.loadAllDistricts() }

    /** The thanas of a district, or the areas of a thana. */
    fun loadAllDistrictsById(id: Int): LiveData<List<DistrictData>> = load { repository.loadAllDistrictsById(id) }

    fun getPickupLocations(courierUserId: Int): LiveData<List<PickupLocation>> =
        load { repository.getPickupLocations(courierUserId) }

    fun getCollectionTimeSlot(request: TimeSlotRequest): LiveData<List<QuickOrderTimeSlotData>> {
        val result = MutableLiveData<List<QuickOrderTimeSlotData>>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { collectionTimeSlotCoroutine(request, result) }
        return result
    }

    /** The weight ranges of the location, each with its delivery types and their charges. */
    fun getDeliveryCharges(request: DeliveryChargeRequest): LiveData<List<DeliveryChargeResponse>> =
        execute { repository.getDeliveryChargeDetailsAreaWise(request) }

    /** Sends the order; the order the server booked arrives in the returned LiveData. */
    fun placeOrder(request: AddOrderRequest): LiveData<AddOrderResponse> = execute { repository.addOrder(request) }

    private fun <T : Any> load(call: suspend () -> NetworkResponse<GenericResponse<T>, Any>): LiveData<T> {
        val result = MutableLiveData<T>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch {
            val response = call()
            viewState.value = UiState.ProgressState(false)
            when {
                response is NetworkResponse.Success && response.body.model != null -> result.value = response.body.model
                response is NetworkResponse.Success -> viewState.value = UiState.ShowMessage(response.body.errorMessage)
                response is NetworkResponse.NetworkError -> viewState.value = UiState.ShowMessage(networkErrorMessage)
                else -> viewState.value = UiState.ShowMessage(defaultErrorMessage)
            }
        }
        return result
    }

    /** The same for the plain Retrofit calls, run off the main thread. */
    private fun <T : Any> execute(call: () -> Call<GenericResponse<T>>): LiveData<T> {
        val result = MutableLiveData<T>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch {
            val body = withContext(Dispatchers.IO) { runCatching { call().execute() } }
            viewState.value = UiState.ProgressState(false)
            val model = body.getOrNull()?.body()
            when {
                model?.model != null && !model.didError -> result.value = model.model
                model != null -> viewState.value = UiState.ShowMessage(model.errorMessage)
                body.isFailure -> viewState.value = UiState.ShowMessage(networkErrorMessage)
                else -> viewState.value = UiState.ShowMessage(defaultErrorMessage)
            }
        }
        return result
    }

    /** The service's extra charges (breakable, liquid, re-attempt ...), for the re-attempt sheet. */
    fun getBreakableCharge(): LiveData<app.delivery.BreakableChargeData> = load { repository.getBreakableCharge() }

    /** The order limits: collection amount, package price and the least collection. */
    fun getDtOrderGenericLimit(): LiveData<app.limit.GenericLimitData> = load { repository.getDtOrderGenericLimit() }

    /** The order limits under the name the order edit sheet reads (a fresh request each read). */
    val collectionCharges: LiveData<app.limit.GenericLimitData> get() = getDtOrderGenericLimit()
}
