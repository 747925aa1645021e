package app.courier2

import com.google.gson.annotations.SerializedName

/** A courier service the merchant picked, with the months it was used. */
data class SelectedCourier(
    @SerializedName("courierId")
    var courierId: Int = 0,
    @SerializedName("courierName")
    var courierName: String? = null,
    @SerializedName("usedMonth")
    var usedMonth: Int = 0
)
