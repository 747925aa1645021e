/*
 * Models the user who owns a shop, nested under Shop's user key and filled by Gson, with defaults
 * for any key that is absent.
 */
package shop.model

import com.google.gson.annotations.SerializedName

/**
 * Here nid_verified is an Int, while Shop reads its own nid_verified as a Boolean, so the two JSON
 * fields are typed differently. Balance and remaining_uploads are whole numbers. Timestamps such
 * as email_verified_at and verified_at stay unparsed Strings, and they are empty rather than null
 * when the key is absent.
 */
data class User(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("avatar_original")
    val avatarOriginal: String = "",
    @SerializedName("balance")
    val balance: Int = 0,
    @SerializedName("brand_name")
    val brandName: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("customer_package_id")
    val customerPackageId: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("email_verified_at")
    val emailVerifiedAt: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("interest")
    val interest: String = "",
    @SerializedName("logo_url")
    val logoUrl: String = "",
    @SerializedName("mobile_number")
    val mobileNumber: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nid_number")
    val nidNumber: String = "",
    @SerializedName("nid_verified")
    val nidVerified: Int = 0,
    @SerializedName("owner_name")
    val ownerName: String = "",
    @SerializedName("postal_code")
    val postalCode: String = "",
    @SerializedName("referral_code")
    val referralCode: String = "",
    @SerializedName("remaining_uploads")
    val remainingUploads: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_type")
    val userType: String = "",
    @SerializedName("verification_code")
    val verificationCode: String = "",
    @SerializedName("verified_at")
    val verifiedAt: String = "",
    @SerializedName("website")
    val website: String = ""
)
