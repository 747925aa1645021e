package app.courier2

import com.google.gson.annotations.SerializedName

/** A courier service the merchant can pick. */
data class CourierModel(
    @SerializedName("courierId")
    var courierId: Int = 0,
    @SerializedName("courierName")
    var courierName: String? = null
)
