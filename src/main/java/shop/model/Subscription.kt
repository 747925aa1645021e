/*
 * Describes the subscription package nested under Shop, linked back by shopId, with its dates kept
 * as raw Strings.
 */
package shop.model

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("package")
    val packageX: String = "",
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
