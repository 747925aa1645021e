package app.cod2

import com.google.gson.annotations.SerializedName

/** Request body that checks whether a receipt title was used before by the merchant. */
data class DuplicateReceiptCheckRequest(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("courierUserId")
    var courierUserId: Int = 0
)
