package deliveryarea

import com.google.gson.annotations.SerializedName

/**
 * Holds one delivery area as the server returns it. The fields are read-only vals, and
 * deliveryCharge is kept as a String rather than a number.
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
