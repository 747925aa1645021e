package app.dashboard

import app.api2.ApiService
import app.api2.ThirdPartyApi
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.network.Result
import app.network.toResult
import app.option.OptionOnOff
import app.response.GenericResponse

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
}
