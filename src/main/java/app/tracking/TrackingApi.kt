package app.tracking

import app.courier.CODResponse
import app.courier3.OrderTrackReqBody
import app.courier3.OrderTrackResponse
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The order tracking calls (the same endpoints as ApiService's getOrderTrackingNew and
 * getCustomerOrders), for TrackingViewModel while ApiService waits on other parts' models.
 */
interface TrackingApi {

    @POST("api/Fetch/GetOrderTrackingNew/{flag}")
    suspend fun getOrderTrackingNew(
        @Path("flag") flag: String,
        @Body orderTrackReqBody: OrderTrackReqBody
    ): NetworkResponse<GenericResponse<OrderTrackResponse>, Any>

    @GET("api/Fetch/GetCustomerOrders/{mobileNumber}")
    suspend fun getCustomerOrders(@Path("mobileNumber") mobileNumber: String): NetworkResponse<GenericResponse<CODResponse>, Any>
}
