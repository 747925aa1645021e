package app.home

import androidx.lifecycle.LiveData
import app.order2.OrderItemResponse
import app.ui.repay.getIOrderListWithPrice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.admin.CourierInfoModel
import app.dana.model.ServiceInfoData
import app.courier.pickup.PickupLocation
import app.network.Result
import app.repository.AppRepository
import app.servicepayment.GetDTServicePaymentChargeResponse
import app.servicepayment.MerchantServicePaymentCheckResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The home screen's data: the merchant's courier information and flags, the order service types
 * of the add-order button, and the partner-service checks of the business spread sheet.
 */
class HomeViewModel(val repository: AppRepository) : ViewModel() {

    /** Progress and messages of the loads below. */
    val loadingState = MutableLiveData<UiState>()

    /** The order service types, with their districts filled in (OrderServiceInfoFetch). */
    val paymentCharges = MutableLiveData<List<ServiceInfoData>>()

    /** How saved notifications stamp their time. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /** Loads the merchant's courier information; an error leaves the value unset. */
    fun getCourierUsersInformation(): LiveData<CourierInfoModel> {
        val liveData = MutableLiveData<CourierInfoModel>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchCoreConfig()
            if (response is NetworkResponse.Success) response.body.model?.let { liveData.postValue(it) }
        }
        return liveData
    }

    /** The courier's order types with their prices, for the add-order sheet (an error leaves the value unset). */
    fun getOrderTypes(): LiveData<List<OrderItemResponse>> {
        val liveData = MutableLiveData<List<OrderItemResponse>>()
        viewModelScope.launch(Dispatchers.IO) { getIOrderListWithPrice(liveData) }
        return liveData
    }

    /** Stores every district in the local table the location pickers read, then loads the order service types into [paymentCharges]. */
    fun getServiceInfoList() {
        viewModelScope.launch(Dispatchers.IO) {
            val districts = repository.coreApi.loadAllDistricts()
            if (districts is NetworkResponse.Success) districts.body.model?.let { repository.replaceDistricts(it) }
            OrderServiceInfoFetch(this@HomeViewModel)()
        }
    }

    /** The partner services and their charges. */
    fun getUserInformation(): LiveData<List<GetDTServicePaymentChargeResponse>> {
        val liveData = MutableLiveData<List<GetDTServicePaymentChargeResponse>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtApi.getDTServicePaymentCharge()
            if (response is Result.Success) liveData.postValue(response.data)
        }
        return liveData
    }

    /** Whether the merchant has an account with the partner, and what they owe it. */
    fun merchantServicePaymentCheck(courierUserId: Int, partnerId: Int): LiveData<MerchantServicePaymentCheckResponse> {
        val liveData = MutableLiveData<MerchantServicePaymentCheckResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtApi.merchantServicePaymentCheck(courierUserId, partnerId)
            if (response is Result.Success) liveData.postValue(response.data)
        }
        return liveData
    }

    /**
     * The merchant's pickup locations, as [getPickupLocations] last loaded them. No caller loads
     * them before observing (the profile only reloads after an add or a delete), so the first
     * observer loads the signed-in merchant's list.
     */
    val pickupLocations: MutableLiveData<List<PickupLocation>> = object : MutableLiveData<List<PickupLocation>>() {
        override fun onActive() {
            if (value == null) getPickupLocations(prefs.AppPrefs.pref.getInt("userIdKey", 0))
        }
    }

    /** Loads the pickup locations of [courierUserId] into [pickupLocations]; an error leaves them unchanged. */
    fun getPickupLocations(courierUserId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getPickupLocations(courierUserId)
            if (response is NetworkResponse.Success) response.body.model?.let { pickupLocations.postValue(it) }
        }
    }

    /** The device's last known location, posted once a location fix arrives. */
    val location = MutableLiveData<android.location.Location>()

    /** A one-line message for the screens that share this view model (e.g. "OrderPlace"). */
    val message = MutableLiveData<String>()

    /** Dialed by the order tracking's call button (OrderTrackingClickListener 0); nothing in the tree sets it. */
    @JvmField
    var areaName: String = ""
}
