/*
 * Request body for a profile update, serialized by Gson. Each SerializedName annotation fixes its
 * JSON key, so renaming a property does not change the payload.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * Defaults of 0, empty string and false let callers set only the fields they have. Nullable
 * strings can still be passed as null explicitly.
 */
data class ProfileUpdateReqBody(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("userName")
    val userName: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("alterMobile")
    val alterMobile: String? = "",
    @SerializedName("emailAddress")
    val emailAddress: String? = "",
    @SerializedName("bkashNumber")
    val bkashNumber: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("isSms")
    val isSms: Boolean = false,
    @SerializedName("fburl")
    val fburl: String? = "",
    @SerializedName("webURL")
    val webURL: String? = "",
    @SerializedName("districtId")
    val districtId: Int = 0,
    @SerializedName("thanaId")
    val thanaId: Int = 0,
    @SerializedName("areaId")
    val areaId: Int = 0,
    @SerializedName("districtName")
    val districtName: String? = "",
    @SerializedName("thanaName")
    val thanaName: String? = "",
    @SerializedName("areaName")
    val areaName: String? = ""
)
