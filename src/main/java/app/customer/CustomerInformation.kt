package app.customer

import com.google.gson.annotations.SerializedName

/** A customer of the merchant, with their order count. */
data class CustomerInformation(
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("totalOrder")
    var totalOrder: Int = 0,
    @SerializedName("companyName")
    var companyName: String? = null,
    /** The customer's district (the lead row's title). */
    @SerializedName("districtsViewModel")
    var districtsViewModel: DistrictsViewModel? = null
)
