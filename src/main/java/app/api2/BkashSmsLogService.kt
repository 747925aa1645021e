/*
 * Declares one Retrofit call that posts an SMSLogRequest body to api/bkashsmslog.
 */
package app.api2

import app.network.Result
import retrofit2.http.Body
import retrofit2.http.POST
import smslog.SMSLogRequest

interface BkashSmsLogService {

    @POST("api/bkashsmslog")
    suspend fun insertBkashSmsLog(@Body request: SMSLogRequest): Result<Any, Any>
}
