/*
 * Maps a profile JSON object with PascalCase keys onto camelCase Kotlin properties through
 * @SerializedName; every property is a val, so no Kotlin code can reassign a field once Gson has
 * filled it.
 */
package app.network.body

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson builds through the no-argument constructor and absent keys
 * stay at 0 or an empty string; IsVerified and ReferrerStatus arrive as Int values, not Boolean,
 * and ReferrerAmount and ReferralAmount are separate keys.
 */
data class AuthResponseBody(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String? = "",
    @SerializedName("Email")
    val email: String? = "",
    @SerializedName("Mobile")
    val mobile: String? = "",
    @SerializedName("Gender")
    val gender: String? = "",
    @SerializedName("Address")
    val address: String? = "",
    @SerializedName("Location")
    val location: String? = "",
    @SerializedName("District")
    val district: String? = "",
    @SerializedName("DistrictId")
    val districtId: Int = 0,
    @SerializedName("KnowingSource")
    val knowingSource: String? = "",
    @SerializedName("LocationBng")
    val locationBng: String? = "",
    @SerializedName("AreaId")
    val areaId: Int = 0,
    @SerializedName("ProfileImage")
    val profileImage: String? = "",
    @SerializedName("ProfileImageDefault")
    val profileImageDefault: String? = "",
    @SerializedName("ReferrerMobile")
    val referrerMobile: String? = "",
    @SerializedName("ReferrerStatus")
    val referrerStatus: Int = 0,
    @SerializedName("ReferrerAmount")
    val referrerAmount: Int = 0,
    @SerializedName("ReferralAmount")
    val referralAmount: Int = 0,
    @SerializedName("ReferralCode")
    val referralCode: String? = "",
    @SerializedName("IsVerified")
    val isVerified: Int = 0,
    @SerializedName("CurrentCustomerId")
    val currentCustomerId: Int = 0,
    @SerializedName("FacebookPageUrl")
    val facebookPageUrl: String? = "",
)
