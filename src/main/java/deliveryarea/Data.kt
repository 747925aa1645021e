/*
 * Wraps the single delivery_area object found under a response's data key.
 */
package deliveryarea

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("delivery_area")
    var deliveryArea: DeliveryArea = DeliveryArea()
)
