/*
 * Holds one customer's contact details, district, thana and area ids with their open-box flags,
 * and delivery and return counts and percentages, each property bound through Gson to the JSON key
 * named in its SerializedName. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package app.customer

import com.google.gson.annotations.SerializedName

/**
 * The three text fields are nullable while returnSuggest is not.
 */
data class CustomerInfo(
    @SerializedName("customerName")
    var customerName: String? = "",

    @SerializedName("otherMobile")
    var otherMobile: String? = "",

    @SerializedName("address")
    var address: String? = "",

    @SerializedName("districtId")
    var districtId: Int = 0,

    @SerializedName("thanaId")
    var thanaId: Int = 0,

    @SerializedName("areaId")
    var areaId: Int = 0,

    @SerializedName("isDistrictOpenBox")
    var isDistrictOpenBox: Boolean = false,

    @SerializedName("isThanaOpenBox")
    var isThanaOpenBox: Boolean = false,

    @SerializedName("isAreaOpenBox")
    var isAreaOpenBox: Boolean = false,

    @SerializedName("deliveryPercentage")
    var deliveryPercentage: Double = 0.0,

    @SerializedName("returnPercentage")
    var returnPercentage: Double = 0.0,

    @SerializedName("totalReturn")
    var totalReturn: Int = 0,

    @SerializedName("totalDelivery")
    var totalDelivery: Int = 0,

    @SerializedName("totalOrder")
    var totalOrder: Int = 0,

    @SerializedName("onProcess")
    var onProcess: Int = 0,

    @SerializedName("returnSuggest")
    var returnSuggest: String = ""
)
