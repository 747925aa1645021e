/*
 * Sends an FCM message with a per-call Authorization key. The plain Retrofit Response returns HTTP
 * error statuses for the caller to check instead of throwing them.
 */
package app.api2

import app.fcm.FcmMessage
import app.fcm.FcmResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationApi {
    @POST("fcm/send")
    @Headers("Content-type:application/json")
    suspend fun sendFcmMessage(
        @Header("Authorization") key: String,
        @Body message: FcmMessage
    ): Response<FcmResponse>
}
