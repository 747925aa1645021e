/*
 * Serializes sign-up details, including device ID, Firebase token and password, as one Gson body
 * with PascalCase keys.
 */
package app.network.body

import com.google.gson.annotations.SerializedName

/**
 * Unlike the zero and empty defaults elsewhere, IsSignUpByLivePlaza goes out as 4 whenever the
 * caller does not pass a value of its own.
 */
data class SignUpNew(
    @SerializedName("DeviceId")
    val deviceId: String? = "",
    @SerializedName("FireBaseToken")
    val fireBaseToken: String? = "",
    @SerializedName("Address")
    val address: String? = "",
    @SerializedName("DistrictId")
    val districtId: Int = 0,
    @SerializedName("Email")
    val email: String? = "",
    @SerializedName("FacebookPageUrl")
    val facebookPageUrl: String? = "",
    @SerializedName("Gender")
    val gender: String? = "",
    @SerializedName("LocationId")
    val locationId: Int = 0,
    @SerializedName("Mobile")
    val mobile: String? = "",
    @SerializedName("Name")
    val name: String? = "",
    @SerializedName("Password")
    val password: String? = "",
    @SerializedName("IsSignUpByLivePlaza")
    val isSignUpByLivePlaza: Int = 4
)
