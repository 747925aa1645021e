/*
 * Gson response model with a total count and collection amount, an optional payment breakdown, and
 * the list of order view models.
 */
package app.courier

import com.google.gson.annotations.SerializedName

data class CODResponse(
    @SerializedName("totalCount")
    val totalCount: Double = 0.0,
    @SerializedName("adTotalCollectionAmount")
    val adTotalCollectionAmount: Double = 0.0,
    @SerializedName("adCourierPaymentInfo")
    val adCourierPaymentInfo: AdCourierPaymentInfo? = null,
    @SerializedName("courierOrderViewModel")
    val courierOrderViewModel: List<CourierOrderViewModel> = listOf()
)
