package app.api2

import app.deliverytracking.DeliveryTrackingResponse
import com.haroldadmin.cnradapter.NetworkResponse
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainInfo
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.WelleraCustomDomainReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryApi{
    @GET("{shop_id}/MOBILE_APP_DELIVERY_TIGER")
    suspend fun getDeliveryTracking(@Path("shop_id") shopId : Int):
            NetworkResponse<DeliveryTrackingResponse, Any>

    /** The shop's custom domain request, answered as app.network.Result. */
    @GET("{shop_id}/MOBILE_APP_DELIVERY_TIGER")
    suspend fun customDomain(@Path("shop_id") shopId: Int): app.network.Result<DeliveryTrackingResponse, Any>

    /** The site name the custom domain server keeps for the shop. */
    @GET("custom-domain/shop/{shop_id}")
    suspend fun shopSiteInfo(@Path("shop_id") shopId: Int): app.network.Result<CustomDomainInfo, Any>

    /** The shop's custom domain request. */
    @POST("custom-domain")
    suspend fun sendCustomDomain(@Header("Authorization") token: String, @Body request: WelleraCustomDomainReq):
            app.network.Result<CustomDomainInfo, Any>
}
