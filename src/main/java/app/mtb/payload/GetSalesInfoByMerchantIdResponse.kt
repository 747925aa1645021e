/*
 * Gson model of a merchant's sales summary: order counts, sale amounts, a business start date and
 * a last order date.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

/**
 * The types are mixed: avgSaleAmount is Double, monthlyOrderCount is a String and
 * monthlyTotalSaleCombined is Int. Dates stay unparsed strings.
 */
data class GetSalesInfoByMerchantIdResponse
    (
    @SerializedName("avgOrderCount")
    val avgOrderCount : Int?= 0,
    @SerializedName("avgSaleAmount")
    val avgSaleAmount : Double? = 0.0,
    @SerializedName("businessStartDate")
    val businessStartDate : String? = "",
    @SerializedName("courierUserId")
    val courierUserId : Int? = 0,
    @SerializedName("lastOrderDate")
    val lastOrderDate : String? = "",
    @SerializedName("monthlyOrderCount")
    val monthlyOrderCount : String? = "",
    @SerializedName("monthlyTotalSaleCombined")
    val monthlyTotalSaleCombined: Int? = 0
)
