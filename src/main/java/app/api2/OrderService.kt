/*
 * Declares one non-suspending Retrofit call; nothing is sent until the returned Call is executed
 * or enqueued.
 */
package app.api2

import app.courier.CODReqBody
import app.courier.CODResponse
import app.response.GenericResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderService {

    @POST("api/Fetch/GetAllOrders")
    fun getAllOrders(@Body data: CODReqBody): Call<GenericResponse<CODResponse>>

}
