/*
 * Holds a courier order's payment, type, weight and collection settings, mapped by Gson from the
 * annotated keys.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Weight stays a string beside its numeric weightRangeId, which defaults to 0 when absent.
 */
data class CourierOrderInfo(
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("orderType") val orderType: String? = null,
    @SerializedName("orderFrom") val orderFrom: String? = null,
    @SerializedName("couponIds") val couponIds: String? = null,
    @SerializedName("weight") val weight: String? = null,
    @SerializedName("weightRangeId") val weightRangeId: Int = 0,
    @SerializedName("collectionName") val collectionName: String? = null,
    @SerializedName("isOpenBox") val isOpenBox: Boolean = false
)
