/*
 * Each public loader is called on the main thread and creates a fresh MutableLiveData. It launches
 * the request on Dispatchers.IO in viewModelScope and returns the LiveData at once; the LiveData
 * stays empty until an answer arrives on the main thread. Failures never fill that LiveData: they
 * become ShowMessage states on the shared uiState, using one of three fixed texts. Some loaders
 * first set a progress state and hand off to extension runners that end it. The others convert
 * responses inline or through post and leave progress alone.
 */
package app.dorrolix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charge.SaChargeListModel
import app.cod.TorreVoResponse
import app.cod2.DuplicateRecetCeckReq
import app.cod2.InstantCODOrderRequest
import app.cod2.InstantCodDataModel
import app.cod2.InstantCodOrderResponse
import app.cod2.InstantCodReqModel
import app.cod2.SaCounterModel
import app.courier.pickup.PickupLocation
import app.network.Result
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.repository.AppRepository
import app.tortetix.TorteTixStatusData
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import instantcod.UserIdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType

class DorroLixViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * Every loader and extension runner shares this state. It starts Idle, so an error from one
     * request can replace a state set by another.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)
    val serverErrorMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    val unknownErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
    /**
     * imageUploadForFile reads these types: text for the name and description parts, multipart for
     * the compressed image body.
     */
    val multipartMediaType = "multipart/form-data".toMediaType()
    val textMediaType = "text/plain".toMediaType()
    val optionalValue = MutableLiveData<Any?>(null)
    /**
     * The other loaders return a new LiveData for each call, but this is one instance that
     * getPickupLocations hands on with the response model, so repeated loads reuse it.
     */
    val pickupLocations = MutableLiveData<List<PickupLocation>>()
    val imageUploadResponse = MutableLiveData("")

    /** Loads the merchant's pickup locations into [pickupLocations]. */
    fun loadPickupLocations(merchantId: Int) {
        // Assigning value requires the main thread, so this must be called from it.
        // getPickupLocations later calls updateProgress with false on uiState.
        uiState.value = UiState.ProgressState(true)
        // merchantId is passed on as the locationId that fetchCoreList receives.
        viewModelScope.launch(Dispatchers.IO) { getPickupLocations(merchantId) }
    }

    /** The SA counters (courier locations) whose active flag is [isActive]. */
    fun getCodStatus(isActive: Int): LiveData<List<SaCounterModel>> {
        val locations = MutableLiveData<List<SaCounterModel>>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { getCourierLocationsRunner(isActive, locations) }
        // This returns before the request finishes, so callers must observe it rather than read
        // value right away.
        return locations
    }

    /** The SA COD charge slabs. */
    fun getChargeList(): LiveData<List<SaChargeListModel>> {
        val chargeList = MutableLiveData<List<SaChargeListModel>>()
        uiState.value = UiState.ProgressState(true)
        // getSACodChargeList makes the request in this IO coroutine and switches to Main itself
        // before touching uiState or chargeList.
        viewModelScope.launch(Dispatchers.IO) { getSACodChargeList(chargeList) }
        return chargeList
    }

    /** The merchant's instant payment (TorteTix) status. */
    fun getFetchPaymentStatus(courierUserId: Int): LiveData<TorteTixStatusData> {
        val status = MutableLiveData<TorteTixStatusData>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { fetchTorteTixStatusRunner(courierUserId, status) }
        return status
    }

    /** Whether the SA receipt in [request] was requested before (true: a duplicate). */
    fun checkDuplicateSa(request: DuplicateRecetCeckReq): LiveData<Boolean> {
        val duplicate = MutableLiveData<Boolean>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { checkCollectionNameRunner(request, duplicate) }
        return duplicate
    }

    /** Books the Insta-COD [orders]; the answer carries each booked order. */
    fun addInstantCodOrder(orders: MutableList<InstantCODOrderRequest>): LiveData<List<InstantCodOrderResponse>> {
        val booked = MutableLiveData<List<InstantCodOrderResponse>>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { addInstantCodOrderRunner(orders, booked) }
        return booked
    }

    /** The accounting of the merchant's delivered orders. */
    fun getDTAllDeliveredAccounting(holder: UserIdHolder): LiveData<TorreVoResponse> {
        val accounting = MutableLiveData<TorreVoResponse>()
        // Unlike the loaders above, this path sets no progress state before the request.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.adminApi.getDtAllDeliveredOrdersAccounting(holder.courierUserId)
            // post assigns LiveData values, so the switch to Main must happen before it.
            withContext(Dispatchers.Main) { post(result, accounting) }
        }
        return accounting
    }

    /** The merchant's payable details, from the endpoint the payment screens use. */
    fun getMerchantPayable(request: MerchantPayableDetailRequest): LiveData<MerchantPayableDetailResponse> {
        val payable = MutableLiveData<MerchantPayableDetailResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            // fetchCourier receives the endpoint name as a string alongside the request. Its
            // Result goes through post, just as in the accounting call.
            val result = repository.fetchCourier("MerchantPayableReceiveableDetailForInstantPaymentFromAppV3", request)
            withContext(Dispatchers.Main) { post(result, payable) }
        }
        return payable
    }

    /** The merchant's Insta-COD collection summary (uncollected requests, amount, orders). */
    fun getInstantCodBalance(request: InstantCodReqModel): LiveData<InstantCodDataModel> {
        val balance = MutableLiveData<InstantCodDataModel>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.coreApi.getInstantCodCollectionDetails(request)
            withContext(Dispatchers.Main) {
                // The NetworkResponse is handled inline because post only accepts Result. Only the
                // model field of a success body reaches balance.
                when (result) {
                    is NetworkResponse.Success -> balance.value = result.body.model
                    is NetworkResponse.ServerError -> uiState.value = UiState.ShowMessage(serverErrorMessage)
                    is NetworkResponse.NetworkError -> uiState.value = UiState.ShowMessage(networkErrorMessage)
                    is NetworkResponse.UnknownError -> {
                        uiState.value = UiState.ShowMessage(unknownErrorMessage)
                        ErrorLogger.log(result.error)
                    }
                }
            }
        }
        return balance
    }

    /** Puts a successful [result] into [target]; a failure is shown through [uiState]. */
    private fun <T> post(result: Result<T, Any>, target: MutableLiveData<T>) {
        when (result) {
            is Result.Success -> target.value = result.data
            is Result.ServerError -> uiState.value = UiState.ShowMessage(serverErrorMessage)
            is Result.NetworkError -> uiState.value = UiState.ShowMessage(networkErrorMessage)
            is Result.Failure -> {
                uiState.value = UiState.ShowMessage(unknownErrorMessage)
                ErrorLogger.log(result.exception)
            }
        }
    }
}
