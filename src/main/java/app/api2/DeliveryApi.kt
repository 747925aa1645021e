package app.api2

import app.deliverytracking.DeliveryTrackingResponse
import com.haroldadmin.cnradapter.NetworkResponse as d_2
import retrofit2.http.GET
import retrofit2.http.Path

interface DeliveryApi{
    @GET("{shop_id}/MOBILE_APP_DELIVERY_TIGER")
    suspend fun getDeliveryTracking(@Path("shop_id") shopId : Int):
            d_2<DeliveryTrackingResponse, Any>

    /** The shop's custom domain request, answered as app.network.Result. */
    @GET("{shop_id}/MOBILE_APP_DELIVERY_TIGER")
    suspend fun customDomain(@Path("shop_id") shopId: Int): app.network.Result<DeliveryTrackingResponse, Any>
}
