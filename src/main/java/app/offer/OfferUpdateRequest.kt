package app.offer

import com.google.gson.annotations.SerializedName

/** Request body that updates the merchant's offer. */
data class OfferUpdateRequest(
    @SerializedName("codDiscount")
    var codDiscount: Int = 0,
    @SerializedName("bkashDiscount")
    var bkashDiscount: Int = 0,
    @SerializedName("freeDeliveries")
    var freeDeliveries: Int = 0
)
