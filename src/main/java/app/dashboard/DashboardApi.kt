package app.dashboard

import app.api2.ApiService
import app.api2.ThirdPartyApi
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.network.Result
import app.option.OptionOnOff
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse

/** The dashboard's calls, answering in the app's [Result] as the dashboard's loaders expect. */
class DashboardApi(private val service: ApiService) {

    /** The merchant's order counts by status group for the request's range. */
    suspend fun dashboardStatus(request: DashboardRequest): Result<GenericResponse<List<DashboardData>>, Any> =
        when (val response = service.getOrderCountByStatusGroup(request)) {
            is NetworkResponse.Success -> Result.Success(response.body)
            is NetworkResponse.ServerError -> Result.ServerError(response.body, response.code)
            is NetworkResponse.NetworkError -> Result.NetworkError(response.error)
            is NetworkResponse.UnknownError -> Result.Failure(response.error)
        }
}

/** What DashboardViewModel reaches the server through. */
class DashboardRepository(val dashboardApi: DashboardApi, private val thirdPartyApi: ThirdPartyApi) {

    /** Which rows of the business-spread sheet the merchant is offered. */
    suspend fun fetchOptionOnOff(): Result<OptionOnOff, Any> =
        when (val response = thirdPartyApi.getBusinessSpreadMenuItems()) {
            is NetworkResponse.Success -> Result.Success(response.body)
            is NetworkResponse.ServerError -> Result.ServerError(response.body, response.code)
            is NetworkResponse.NetworkError -> Result.NetworkError(response.error)
            is NetworkResponse.UnknownError -> Result.Failure(response.error)
        }
}
