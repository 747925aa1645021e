/*
 * Gson model of one delivery area, mapping snake_case JSON keys to camelCase properties.
 */
package model.area

import com.google.gson.annotations.SerializedName

/**
 * deliveryCharge is held as a String, as received, so it needs parsing before arithmetic; id and
 * status default to 0.
 */
data class DeliveryArea(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("delivery_charge")
    val deliveryCharge: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
