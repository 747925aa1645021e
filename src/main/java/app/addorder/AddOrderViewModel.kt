package app.addorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.repository.AppRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.admin.CourierInfoModel
import app.courier.pickup.PickupLocation
import app.garberia.MerchantPoHEligibilityCheckResponse
import app.settlement.data.AdvanceBalanceData
import app.settlement.data.BalanceInfo
import app.customer.CustomerInfo
import app.customer.GetLocationInfoRequest
import app.delivery.DeliveryChargeRequest
import app.delivery.DeliveryChargeResponse
import app.delivery3.DistrictData
import app.order.update.AddOrderRequest
import app.order.update.AddOrderResponse
import app.response.GenericResponse
import app.delivery.SpecialServiceRequestBody
import app.delivery.WeightRangeWiseData
import app.referral.OfferData
import app.packaging.PackagingData
import app.garberia.PohApplicableResponse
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
class AddOrderViewModel(val repository: AppRepository) : ViewModel(), KoinComponent {

    /** The core service the screen's calls go to. */
    private val api: ApiService get() = repository.coreApi

    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /** [viewState] under the name the add-order coroutines read it by. */
    val loadingState: MutableLiveData<UiState> get() = viewState

    /** [viewState] under the name the offer-charge loader ([fetchOfferCharge]) shows progress and messages by. */
    val context: MutableLiveData<UiState> get() = viewState

    /** The repository the add-order coroutines call through. */
    val appRepository: AppRepository by inject()

    val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    val defaultErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"

    /** [viewState] and the messages under the names the location and customer loaders read. */
    val uiState: MutableLiveData<UiState> get() = viewState
    val serverErrorMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    val failureMessage get() = defaultErrorMessage
    val unknownErrorMessage get() = defaultErrorMessage
    /** The messages the delivery charges' answer ([CustomerInfoApiCallback]) and the PoH check ([loadPohApplicable]) show. */
    val courierErrorMessage get() = defaultErrorMessage
    val pohErrorMessage get() = serverErrorMessage

    fun loadAllDistricts(): LiveData<List<DistrictData>> = load { api.loadAllDistricts() }

    /** The thanas of a district, or the areas of a thana. */
    fun loadAllDistrictsById(id: Int): LiveData<List<DistrictData>> = load { api.loadAllDistrictsById(id) }

    /** The merchant's pickup locations ([PickupLocationsFetch]). */
    fun getPickupLocations(courierUserId: Int): LiveData<List<PickupLocation>> {
        val result = MutableLiveData<List<PickupLocation>>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { PickupLocationsFetch(this@AddOrderViewModel, courierUserId, result).fetchLocations() }
        return result
    }

    fun getCollectionTimeSlot(request: TimeSlotRequest): LiveData<List<QuickOrderTimeSlotData>> {
        val result = MutableLiveData<List<QuickOrderTimeSlotData>>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { collectionTimeSlotCoroutine(request, result) }
        return result
    }

    /** The weight ranges of the location, each with its delivery types and their charges. */
    fun getDeliveryCharges(request: DeliveryChargeRequest): LiveData<List<DeliveryChargeResponse>> {
        val result = MutableLiveData<List<DeliveryChargeResponse>>()
        viewState.value = UiState.ProgressState(true)
        api.getDeliveryChargeDetailsAreaWise(request).enqueue(CustomerInfoApiCallback(this, result))
        return result
    }

    /** Whether PoH applies to the customer [mobile]'s parcels with the merchant ([loadPohApplicable]). */
    fun getPohApplicable(mobile: String, courierUserId: Int): LiveData<PohApplicableResponse> {
        val result = MutableLiveData<PohApplicableResponse>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { loadPohApplicable(mobile, courierUserId, result) }
        return result
    }

    /** Sends the order; the order the server booked arrives in the returned LiveData. */
    fun placeOrder(request: AddOrderRequest): LiveData<AddOrderResponse> = execute { api.addOrder(request) }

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
    fun getBreakableCharge(): LiveData<app.delivery.BreakableChargeData> = load { api.getBreakableCharge() }

    /** The order limits: collection amount, package price and the least collection. */
    fun getDtOrderGenericLimit(): LiveData<app.limit.GenericLimitData> = load { api.getDtOrderGenericLimit() }

    /** The order limits under the name the order edit sheet reads (a fresh request each read). */
    val collectionCharges: LiveData<app.limit.GenericLimitData> get() = getDtOrderGenericLimit()

    /** The customer known by [mobile]: name, address, location ids and order history ([loadCustomerInfo]). */
    fun getCustomerInfo(mobile: String): LiveData<CustomerInfo> {
        val result = MutableLiveData<CustomerInfo>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { loadCustomerInfo(mobile, result) }
        return result
    }

    /** The locations of [ids] in one list ([LoadAllDistrictsCoroutine]). */
    fun loadDistrictsByIds(ids: List<GetLocationInfoRequest>): LiveData<List<DistrictData>> {
        val result = MutableLiveData<List<DistrictData>>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { LoadAllDistrictsCoroutine(this@AddOrderViewModel, ids, result)() }
        return result
    }

    /** The merchant's courier pricing, copied in from their courier record (the form's kind 7). */
    @JvmField var paymentServiceType = 0
    @JvmField var paymentServiceCharge: Double? = 0.0
    @JvmField var collectionAmountLimit = 0.0
    @JvmField var codChargeTypeFlag = 0
    @JvmField var codChargeTypeOutsideFlag = 0
    @JvmField var codChargeDhaka = 0.0
    @JvmField var codChargeOutsideDhaka = 0.0
    @JvmField var codChargePercentageDhaka = 0.0
    @JvmField var codChargePercentageOutsideDhaka = 0.0

    /** The form's order action; "OrderPlace" builds the order request (the form's observer, kind 4). */
    @JvmField val orderActionEvent = MutableLiveData<String>()

    /** The merchant's courier record ([courierUsersCoroutine]). */
    fun getCourierUsersInformation(): LiveData<CourierInfoModel> {
        val result = MutableLiveData<CourierInfoModel>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { courierUsersCoroutine(result) }
        return result
    }

    /** What the merchant may take in advance on a parcel ([MerchantPohEligibilityCoroutine]). */
    fun checkMerchantPoHEligibility(mobile: String): LiveData<MerchantPoHEligibilityCheckResponse> {
        val result = MutableLiveData<MerchantPoHEligibilityCheckResponse>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { MerchantPohEligibilityCoroutine(this@AddOrderViewModel, mobile, result)() }
        return result
    }

    /** The merchant's advance balance ([FetchAdvanceBalanceCoroutine]). */
    fun getMerchantCurrentAdvanceBalance(merchantId: Int): LiveData<AdvanceBalanceData> {
        val result = MutableLiveData<AdvanceBalanceData>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { FetchAdvanceBalanceCoroutine(this@AddOrderViewModel, merchantId, result).run() }
        return result
    }

    /** The merchant's offer: whether it is on the delivery charge, and its kind ([fetchOfferCharge]). */
    fun getOfferCharge(courierUserId: Int): LiveData<OfferData> {
        val result = MutableLiveData<OfferData>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { fetchOfferCharge(this@AddOrderViewModel, courierUserId, result) }
        return result
    }

    /** The special delivery services of a location and weight ([FetchSpecialServiceContinuation]). */
    fun getSpecialService(request: SpecialServiceRequestBody): LiveData<List<WeightRangeWiseData>> {
        val result = MutableLiveData<List<WeightRangeWiseData>>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch { FetchSpecialServiceContinuation(this@AddOrderViewModel, request, result).run() }
        return result
    }

    /** The active packaging choices and their charges (the form's packaging spinner). */
    fun getPackagingChargeRange(): LiveData<List<PackagingData>> = execute { api.getPackagingChargeRanges(true) }

    /** What of [amount] is left once the merchant's service charge and credit are taken. */
    fun getMerchantBalanceInfo(courierUserId: Int, amount: Int): LiveData<BalanceInfo> =
        load { api.getMerchantBalanceInfo(courierUserId, amount) }
}

/** Shows this message through [state], a screen's UiState LiveData (the screen toasts it). */
fun String.toastLong(state: MutableLiveData<UiState>) {
    state.value = UiState.ShowMessage(this)
}
