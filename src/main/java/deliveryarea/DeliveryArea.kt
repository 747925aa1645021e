package deliveryarea

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties are val and fixed after construction. deliveryCharge is text, not a number.
 */
data class DeliveryArea(
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("delivery_charge")
    val deliveryCharge: String = "",
    @b_2("id")
    val id: Int = 0,
    @b_2("name")
    val name: String = "",
    @b_2("status")
    val status: Int = 0,
    @b_2("updated_at")
    val updatedAt: String = ""
)
