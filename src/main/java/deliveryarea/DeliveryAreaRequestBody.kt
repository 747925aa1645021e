package deliveryarea

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the editable DeliveryArea fields, with no id or timestamps.
 */
data class DeliveryAreaRequestBody(
    @b_2("delivery_charge")
    var deliveryCharge: String = "",
    @b_2("name")
    var name: String = "",
    @b_2("status")
    var status: Int = 0
)
