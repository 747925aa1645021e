/*
 * Maps one district record from PascalCase JSON keys to camelCase properties. Besides ids, a
 * parent id and two name strings, it carries several delivery charge amounts, courier and
 * advance-payment flags stored as Int rather than Boolean, and an options code kept as a String
 * with its message.
 */
package app.location.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null with defaults, but Gson writes fields by reflection, so an explicit JSON
 * null can still leave null in them. thanaHome elements are untyped, so Gson produces maps, lists,
 * strings or doubles for them. districtOptions defaults to "0" rather than empty.
 */
data class DistrictInfoModel(
    @SerializedName("ThanaHome")
    val thanaHome: List<Any?> = emptyList(),
    @SerializedName("DistrictPriority")
    val districtPriority: Int = 0,
    @SerializedName("ParentId")
    val parentId: Int = 0,
    @SerializedName("IsCity")
    val isCity: Boolean = false,
    @SerializedName("IsCourier")
    val isCourier: Int = 0,
    @SerializedName("ThirdPartyLocationId")
    val thirdPartyLocationId: Int = 0,
    @SerializedName("DeliveryPaymentType")
    val deliveryPaymentType: Int = 0,
    @SerializedName("DistrictId")
    val districtId: Int = 0,
    @SerializedName("District")
    val district: String = "",
    @SerializedName("DeliveryCharge")
    val deliveryCharge: Int = 0,
    @SerializedName("DistrictBng")
    val districtBng: String = "",
    @SerializedName("IsAdvPaymentActive")
    val isAdvPaymentActive: Int = 0,
    @SerializedName("AppDeliveryCharge")
    val appDeliveryCharge: Int = 0,
    @SerializedName("AppMultipleOrderDeliveryCharge")
    val appMultipleOrderDeliveryCharge: Int = 0,
    @SerializedName("AppAdvPaymentDeliveryCharge")
    val appAdvPaymentDeliveryCharge: Int = 0,
    @SerializedName("DistrictOptions")
    val districtOptions: String = "0",
    @SerializedName("DistrictOptionsMsg")
    val districtOptionsMsg: String = ""
)
