/*
 * Carries the name, charge and status sent when saving a delivery area.
 */
package deliveryarea

import com.google.gson.annotations.SerializedName

/**
 * There is no id or timestamp field, unlike DeliveryArea.
 */
data class DeliveryAreaRequestBody(
    @SerializedName("delivery_charge")
    var deliveryCharge: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("status")
    var status: Int = 0
)
