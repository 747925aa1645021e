package app.location.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 * districtOptions defaults to "0" rather than empty. isCourier and isAdvPaymentActive are Int
 * flags, not Boolean like isCity.
 */
data class DistrictInfoModel(
    @b_2("ThanaHome")
    val thanaHome: List<Any?> = emptyList(),
    @b_2("DistrictPriority")
    val districtPriority: Int = 0,
    @b_2("ParentId")
    val parentId: Int = 0,
    @b_2("IsCity")
    val isCity: Boolean = false,
    @b_2("IsCourier")
    val isCourier: Int = 0,
    @b_2("ThirdPartyLocationId")
    val thirdPartyLocationId: Int = 0,
    @b_2("DeliveryPaymentType")
    val deliveryPaymentType: Int = 0,
    @b_2("DistrictId")
    val districtId: Int = 0,
    @b_2("District")
    val district: String = "",
    @b_2("DeliveryCharge")
    val deliveryCharge: Int = 0,
    @b_2("DistrictBng")
    val districtBng: String = "",
    @b_2("IsAdvPaymentActive")
    val isAdvPaymentActive: Int = 0,
    @b_2("AppDeliveryCharge")
    val appDeliveryCharge: Int = 0,
    @b_2("AppMultipleOrderDeliveryCharge")
    val appMultipleOrderDeliveryCharge: Int = 0,
    @b_2("AppAdvPaymentDeliveryCharge")
    val appAdvPaymentDeliveryCharge: Int = 0,
    @b_2("DistrictOptions")
    val districtOptions: String = "0",
    @b_2("DistrictOptionsMsg")
    val districtOptionsMsg: String = ""
)
