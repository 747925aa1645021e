/*
 * Carries the contact and location data of a courier order, filled by Gson from JSON whose keys
 * match each SerializedName annotation. It groups phone numbers, a delivery district, thana and
 * area given as names, IDs and postal codes, a separate collection district and thana, the
 * assigned courier IDs, and the isDtOwnSecondMileDelivery flags with their string counterparts at
 * three levels.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson keeps
 * these defaults for keys absent from the JSON. Descriptive fields default to null, while courier
 * and collection IDs fall back to 0, so an ID of 0 cannot be told apart from a missing one.
 */
data class CourierAddressContactInfo(
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("otherMobile") val otherMobile: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("districtNameEng") val districtNameEng: String? = null,
    @SerializedName("thanaNameEng") val thanaNameEng: String? = null,
    @SerializedName("areaNameEng") val areaNameEng: String? = null,
    @SerializedName("districtName") val districtName: String? = null,
    @SerializedName("thanaName") val thanaName: String? = null,
    @SerializedName("areaName") val areaName: String? = null,
    @SerializedName("districtId") val districtId: Int? = null,
    @SerializedName("thanaId") val thanaId: Int? = null,
    @SerializedName("areaId") val areaId: Int? = null,
    @SerializedName("thanaPostalCode") val thanaPostalCode: String? = null,
    @SerializedName("areaPostalCode") val areaPostalCode: String? = null,
    @SerializedName("assignedExpressCourierId") val assignedExpressCourierId: Int = 0,
    @SerializedName("assignedCourierId") val assignedCourierId: Int = 0,
    @SerializedName("collectAddressDistrictId") val collectAddressDistrictId: Int = 0,
    @SerializedName("collectAddressThanaId") val collectAddressThanaId: Int = 0,
    @SerializedName("collectDistrictName") val collectDistrictName: String = "",
    @SerializedName("collectThanaName") val collectThanaName: String = "",
    @SerializedName("isDtOwnSecondMileDeliveryArea") val isDtOwnSecondMileDeliveryArea: Boolean = false,
    @SerializedName("isDtOwnSecondMileDeliveryThana") val isDtOwnSecondMileDeliveryThana: Boolean = false,
    @SerializedName("isDtOwnSecondMileDelivery") val isDtOwnSecondMileDelivery: Boolean = false,
    @SerializedName("ownSecondMileDelivery") val ownSecondMileDelivery: String = "",
    @SerializedName("ownSecondMileDeliveryThana") val ownSecondMileDeliveryThana: String = "",
    @SerializedName("ownSecondMileDeliveryArea") val ownSecondMileDeliveryArea: String = ""
)
