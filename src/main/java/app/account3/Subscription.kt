/*
 * Holds a shop's subscription entry as parsed by Gson, linked back to its shop through shopId,
 * with dates kept as raw strings.
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("end_date") val endDate: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("package") val packageX: String = "",
    @SerializedName("shop_id") val shopId: Int = 0,
    @SerializedName("updated_at") val updatedAt: String = ""
)
