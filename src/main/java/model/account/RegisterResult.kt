package model.account

import com.google.gson.annotations.SerializedName

/**
 * What registration and password reset return: the new user's id and the user.
 */
data class RegisterResult(
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("user")
    val user: LoginResponse? = null
)
