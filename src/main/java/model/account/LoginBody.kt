/*
 * Request body for a login call, which Gson writes as mobile, password and firebaseToken keys.
 */
package model.account

import com.google.gson.annotations.SerializedName

/**
 * Only firebaseToken may be null, and with Gson's default settings a null value is left out of the
 * JSON.
 */
data class LoginBody(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String?
)
