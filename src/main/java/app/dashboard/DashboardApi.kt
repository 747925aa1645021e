package app.dashboard

import app.api2.ApiService
import app.api2.ThirdPartyApi
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.network.Result
import app.network.toResult
import app.option.OptionOnOff
import app.response.GenericResponse
import app.api2.ReportService
import app.courier.pickup.PickupLocation
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.repository.AppRepository
import org.koin.java.KoinJavaComponent

/** The dashboard's calls, answering in the app's [Result] as the dashboard's loaders expect. */
class DashboardApi(private val service: ApiService) {

    /** The merchant's order counts by status group for the request's range. */
    suspend fun dashboardStatus(request: DashboardRequest): Result<GenericResponse<List<DashboardData>>, Any> =
        service.getOrderCountByStatusGroup(request).toResult()
}

/** What DashboardViewModel reaches the server through. */
class DashboardRepository(val dashboardApi: DashboardApi, private val thirdPartyApi: ThirdPartyApi) {

    /** Which rows of the business-spread sheet the merchant is offered. */
    suspend fun fetchOptionOnOff(): Result<OptionOnOff, Any> =
        thirdPartyApi.getBusinessSpreadMenuItems().toResult()

    /** The app's repository, whose services the dashboard's loaders call through this one. */
    private val app: AppRepository by lazy { KoinJavaComponent.get(AppRepository::class.java) }

    /** The core server (accepted orders, collection, pickup locations). */
    val coreApi: ApiService get() = app.coreApi

    /** The analytics server (click logs). */
    val dtPythonApi: ThirdPartyApi get() = app.dtPythonApi

    /** The accounts server (invoices, payable details). */
    val adminApi: ReportService get() = app.adminApi

    /** The merchant's payable details from the accounts report named by [urlPath]. */
    suspend fun fetchCourier(urlPath: String, request: MerchantPayableDetailRequest): Result<MerchantPayableDetailResponse, Any> =
        app.fetchCourier(urlPath, request)

    /** The merchant's pickup locations. */
    suspend fun fetchCourierSlots(courierUserId: Int): Result<GenericResponse<List<PickupLocation>>, Any> =
        coreApi.getPickupLocations(courierUserId).toResult()
}
