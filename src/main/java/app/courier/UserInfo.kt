package app.courier

import com.google.gson.annotations.SerializedName

/** The merchant an order belongs to, as the order list reports it. */
data class UserInfo(
    @SerializedName("courierUserId")
    val courierUserId: Int? = 0,
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    /** A bill-migrated business's "ad" orders print their coupon ids on the invoice. */
    @SerializedName("isBillMigrateBusiness")
    val isBillMigrateBusiness: Boolean = false
)
