/*
 * Gson maps a login response onto this type, with the user's profile nested under the user key.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class LoginModel(
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("user")
    val user: User = User()
)
