package app.api2

import app.courier3.AddCustomerNoteRequest
import app.courier3.GetCourierOrdersHistoryResponse as CourierOrdersHistoryResponse
import app.mtb.payload.SaveMtbLogRequest
import app.mtb.payload.SaveMtbLogResponse
import app.order2.OrderItemResponse
import app.otp.SendOtpRequestBody
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse as d_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CourierApi {
    @GET("/api/OTP/CheckOtpProcess/{otp}")
    @Headers("x-api-key: YOUR_API_KEY")
    suspend fun checkOtp(
        @Path("otp") otp: String,
        @Query("MobileNumber") mobile: String,
        @Query("EmailAddress") emailAddress: String,
        @Query("RequestFrom") requestFrom: String,
        @Query("FlagType") flagType: Int,
    ): d_2<GenericResponse<Boolean>, Any>

    @POST("api/OTP/SendOtpProcess")
    @Headers("x-api-key: YOUR_API_KEY")
    suspend fun sendOtp(@Body body: SendOtpRequestBody): d_2<GenericResponse<Int>, Any>

    @PUT("api/CourierOrders/AddCustomerNoteForParcel")
    suspend fun addCustomerNoteForParcel(@Body body: AddCustomerNoteRequest): d_2<GenericResponse<Boolean>, Any>

    @GET("api/CourierOrders/GetCourierOrdersHistory/{orderId}")
    suspend fun getCourierOrdersHistory(@Path("orderId") orderId: String): d_2<GenericResponse<List<CourierOrdersHistoryResponse>>, Any>

    @POST("api/mtblogs/savemtblog")
    suspend fun saveMtbLog(@Body body: SaveMtbLogRequest): d_2<GenericResponse<SaveMtbLogResponse>, Any>

    @GET("api/CourierOrderTypes/GetCourierOrderTypes")
    suspend fun getCourierOrderTypes(): d_2<GenericResponse<List<OrderItemResponse>>, Any>

    /** Whether OTP password reset is on. */
    @GET("api/OTP/GetOtpStatus")
    suspend fun getOtpStatus(): d_2<GenericResponse<app.otp.OtpStatusResponse>, Any>
}
