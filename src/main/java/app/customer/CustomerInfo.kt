package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only customerName, otherMobile and address are nullable, yet they default to empty strings
 * rather than null. Percentages are Doubles starting at 0.0; ids and counts are Ints starting at
 * 0; open-box flags start false.
 */
data class CustomerInfo(
    @b_2("customerName")
    var customerName: String? = "",

    @b_2("otherMobile")
    var otherMobile: String? = "",

    @b_2("address")
    var address: String? = "",

    @b_2("districtId")
    var districtId: Int = 0,

    @b_2("thanaId")
    var thanaId: Int = 0,

    @b_2("areaId")
    var areaId: Int = 0,

    @b_2("isDistrictOpenBox")
    var isDistrictOpenBox: Boolean = false,

    @b_2("isThanaOpenBox")
    var isThanaOpenBox: Boolean = false,

    @b_2("isAreaOpenBox")
    var isAreaOpenBox: Boolean = false,

    @b_2("deliveryPercentage")
    var deliveryPercentage: Double = 0.0,

    @b_2("returnPercentage")
    var returnPercentage: Double = 0.0,

    @b_2("totalReturn")
    var totalReturn: Int = 0,

    @b_2("totalDelivery")
    var totalDelivery: Int = 0,

    @b_2("totalOrder")
    var totalOrder: Int = 0,

    @b_2("onProcess")
    var onProcess: Int = 0,

    @b_2("returnSuggest")
    var returnSuggest: String = ""
)
