/*
 * Declares account endpoints for Retrofit. Login, token refresh, courier user lookup and password
 * reset return a Call, and nothing is sent until the caller executes or enqueues it. Registration
 * is a suspend call whose failures come back inside NetworkResponse.
 */
package app.api2

import app.response.GenericResponse
import model.account.AccountRequest
import model.account.CourierUserQuery
import model.account.LoginBody
import model.account.LoginResponse
import model.account.RegisterResult
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    @POST("api/Account/UserLogin")
    fun userLogin(@Body loginBody: LoginBody): Call<GenericResponse<LoginResponse>>

    /**
     * The token travels in the path, and Retrofit percent-encodes it, so a token containing "/"
     * becomes "%2F" rather than a new path segment.
     */
    @POST("api/Account/{refreshToken}/RefreshToken")
    fun refreshToken(@Path("refreshToken") refreshToken: String): Call<GenericResponse<LoginResponse>>

    @POST("api/Account/GetCourierUsers")
    fun getCourierUsers(@Body body: CourierUserQuery): Call<GenericResponse<LoginResponse>>

    @PUT("api/Account/ResetPassword")
    fun resetPassword(@Body body: AccountRequest): Call<GenericResponse<RegisterResult?>?>

    @POST("api/Account/UserRegister")
    suspend fun registerUser(@Body body: AccountRequest): NetworkResponse<GenericResponse<RegisterResult>, Any>

}
