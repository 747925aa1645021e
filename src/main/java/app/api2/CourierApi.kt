/*
 * Declares courier endpoints as suspend Retrofit calls returning NetworkResponse, with the error
 * body typed only as Any. The two OTP calls add a fixed x-api-key header from their annotations,
 * so callers never pass a key.
 */
package app.api2

import app.courier3.AddCustomerNoteRequest
import app.courier3.GetCourierOrdersHistoryResponse as CourierOrdersHistoryResponse
import app.mtb.payload.SaveMtbLogRequest
import app.mtb.payload.SaveMtbLogResponse
import app.order2.OrderItemResponse
import app.otp.SendOtpRequestBody
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CourierApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * the base URL carries, unlike sendOtp. The OTP goes in the path and the rest go as query
     * parameters, with FlagType written as decimal text.
     */
    @GET("/api/OTP/CheckOtpProcess/{otp}")
    @Headers("x-api-key: YOUR_API_KEY")
    suspend fun checkOtp(
        @Path("otp") otp: String,
        @Query("MobileNumber") mobile: String,
        @Query("EmailAddress") emailAddress: String,
        @Query("RequestFrom") requestFrom: String,
        @Query("FlagType") flagType: Int,
    ): NetworkResponse<GenericResponse<Boolean>, Any>

    @POST("api/OTP/SendOtpProcess")
    @Headers("x-api-key: YOUR_API_KEY")
    suspend fun sendOtp(@Body body: SendOtpRequestBody): NetworkResponse<GenericResponse<Int>, Any>

    @PUT("api/CourierOrders/AddCustomerNoteForParcel")
    suspend fun addCustomerNoteForParcel(@Body body: AddCustomerNoteRequest): NetworkResponse<GenericResponse<Boolean>, Any>

    /**
     * orderId is a String placed in the path and percent-encoded, so characters such as "/" cannot
     * alter the route.
     */
    @GET("api/CourierOrders/GetCourierOrdersHistory/{orderId}")
    suspend fun getCourierOrdersHistory(@Path("orderId") orderId: String): NetworkResponse<GenericResponse<List<CourierOrdersHistoryResponse>>, Any>

    @POST("api/mtblogs/savemtblog")
    suspend fun saveMtbLog(@Body body: SaveMtbLogRequest): NetworkResponse<GenericResponse<SaveMtbLogResponse>, Any>

    @GET("api/CourierOrderTypes/GetCourierOrderTypes")
    suspend fun getCourierOrderTypes(): NetworkResponse<GenericResponse<List<OrderItemResponse>>, Any>

    /** Whether OTP password reset is on. */
    @GET("api/OTP/GetOtpStatus")
    suspend fun getOtpStatus(): NetworkResponse<GenericResponse<app.otp.OtpStatusResponse>, Any>
}
