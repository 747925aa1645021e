package delivery

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to 0, so a real zero cannot be told apart from an unset value.
 */
data class WeightPrice(
    @b_2("courierDeliveryCharge")
    val courierDeliveryCharge: Int = 0,
    @b_2("weightNumber")
    val weightNumber: Int = 0,
)
