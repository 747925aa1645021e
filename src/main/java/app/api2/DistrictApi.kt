/*
 * Fetches districts for one id placed in the path, as a Call the caller must run.
 */
package app.api2

import app.delivery3.DeliveryChargeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DistrictApi {
    @GET("api/Other/GetAllDistrictFromApi/{id}")
    fun getDistricts(@Path("id") id: Int): Call<DeliveryChargeResponse>
}
