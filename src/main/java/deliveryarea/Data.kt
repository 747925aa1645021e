package deliveryarea

import com.google.gson.annotations.SerializedName as b_2

/**
 * deliveryArea defaults to an empty DeliveryArea, so it is never null.
 */
data class Data(
    @b_2("delivery_area")
    var deliveryArea: DeliveryArea = DeliveryArea()
)
