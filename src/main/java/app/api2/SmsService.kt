/*
 * Declares one Retrofit call that posts a list of SmsModel items with a fixed API_KEY header.
 */
package app.api2

import app.network.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import app.sms2.SmsModel

interface SmsService {

    @Headers("API_KEY: YOUR_API_KEY")
    @POST("SmsComunication/SendSms")
    suspend fun sendSms(@Body smsArray: List<SmsModel>): Result<List<Any>, Any>

}
