package model.account

import com.google.gson.annotations.SerializedName

/**
 * Body of registration and password reset: the reset sends only the user id and the new password.
 */
data class AccountRequest(
    @SerializedName("courierUserId")
    val courierUserId: Int? = 0,
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("nidNumber")
    var nidNumber: String? = "",
    @SerializedName("fullName")
    val fullName: String? = "",
    @SerializedName("phoneNo")
    val phoneNo: String? = "",
    @SerializedName("shopName")
    val shopName: String? = "",
    @SerializedName("division")
    val division: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("area")
    val area: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("presentAddress")
    val presentAddress: String? = "",
    @SerializedName("permanentAddress")
    val permanentAddress: String? = "",
    @SerializedName("nidFrontImage")
    val nidFrontImage: String? = "",
    @SerializedName("nidBackImage")
    val nidBackImage: String? = "",
    @SerializedName("tradeLicenseImage")
    val tradeLicenseImage: String? = "",
    @SerializedName("tinNumber")
    val tinNumber: String? = "",
    @SerializedName("referrerNumber")
    val referrerNumber: String? = "",
    @SerializedName("uRole")
    val uRole: String? = "",
    @SerializedName("uNidCopy")
    var uNidCopy: String? = "",
    @SerializedName("bkashNumber")
    val bkashNumber: String? = "",
    @SerializedName("merchantId")
    var merchantId: Int? = 0,
    @SerializedName("merchantCode")
    var merchantCode: String? = "",
    @SerializedName("ekycImageUrl")
    var ekycImageUrl: String? = "",
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = "",
    @SerializedName("deviceToken")
    var deviceToken: String? = ""
) {
    /**
     * Readies the eKYC sign-up's body (StartUploadLambda) before it is posted: the eKYC photo's
     * link also stands as the request's NID copy, as the form's sign-up sends its NID image there.
     */
    fun prepare() {
        uNidCopy = ekycImageUrl
    }
}
