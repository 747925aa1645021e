package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.admin.CourierInfoModel
import app.repository.AppRepository
import clicklog.ClickLogRequestBody
import clicklog.ClickLogResponse
import com.haroldadmin.cnradapter.NetworkResponse
import org.koin.java.KoinJavaComponent
import app.delivery2.DeliveredReturnCountResponseItem
import app.delivery2.DeliveredReturnedCountRequest
import rider2.AcceptedOrder
import app.garberia.PohAndPodAvailabilityResponse
import app.network.Result

/**
 * The dashboard's state: loading and messages in [loading], the figures loaded through
 * [DashboardStatusLoader].
 */
class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {

    val loading = MutableLiveData<UiState>(UiState.Idle)

    /** Hands [message] to the screen through [state], which shows it as a toast. */
    fun showToast(message: String, state: MutableLiveData<UiState>) {
        state.value = UiState.ShowMessage(message)
    }

    /** Loads the merchant's order counts for the range; the list arrives in the returned LiveData. */
    fun getDashboardStatusGroup(request: DashboardRequest): MutableLiveData<List<DashboardData>> {
        val liveData = MutableLiveData<List<DashboardData>>()
        loading.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            DashboardStatusLoader(this@DashboardViewModel, request, liveData)
        }
        return liveData
    }

    // The calls of the home's loan sheets, through the app's repository.

    /** The app's repository, for the calls DashboardRepository doesn't make. */
    val appRepository: AppRepository by lazy { KoinJavaComponent.get(AppRepository::class.java) }

    /** The signed-in merchant's courier record (join date, loan flags). */
    fun getCourierUsersInformation(): LiveData<CourierInfoModel> {
        val liveData = MutableLiveData<CourierInfoModel>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = appRepository.coreApi.getCourierUsersInformation()
            if (response is NetworkResponse.Success) response.body.model?.let { liveData.postValue(it) }
        }
        return liveData
    }

    /** Logs a click on a menu item; the answer arrives in the returned LiveData. */
    fun clickEventLog(request: ClickLogRequestBody): LiveData<ClickLogResponse> {
        val liveData = MutableLiveData<ClickLogResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = appRepository.dtPythonApi.postReasoningEvent(request)
            if (response is NetworkResponse.Success) liveData.postValue(response.body)
        }
        return liveData
    }

    /** Logs a click, answer unused. */
    fun logClick(request: ClickLogRequestBody) {
        clickEventLog(request)
    }

    // The dashboard's own handlers.

    /** The merchant's payment service charge, shown beside the payable amount. */
    var paymentServiceCharge: Double = 0.0

    /** The merchant's order a rider accepted, through [fetchAcceptedCourierOrdersCoroutine]. */
    fun getAcceptedCourierOrders(courierUserId: Int): LiveData<AcceptedOrder> {
        val liveData = MutableLiveData<AcceptedOrder>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchAcceptedCourierOrdersCoroutine(this@DashboardViewModel, courierUserId, liveData)
        }
        return liveData
    }

    /** The delivered and returned counts of the request's range. */
    fun getDeliveredReturnedCount(request: DeliveredReturnedCountRequest): LiveData<List<DeliveredReturnCountResponseItem>> {
        val liveData = MutableLiveData<List<DeliveredReturnCountResponseItem>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getDeliveredReturnedCount(request)
            if (response is NetworkResponse.Success) response.body.model?.let { liveData.postValue(it) }
        }
        return liveData
    }

    /** The merchant's PoH and PoD availability (the PoD card's check, [DashboardResumeAction]). */
    fun podAndPoHEligibleEligibilityCheck(courierUserId: Int): LiveData<PohAndPodAvailabilityResponse> {
        val liveData = MutableLiveData<PohAndPodAvailabilityResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = appRepository.adminApi.podAndPohEligibilityCheck(courierUserId)
            if (response is Result.Success) liveData.postValue(response.data)
        }
        return liveData
    }
}
