package app.login

import com.google.gson.annotations.SerializedName

/** Request body of the Dana token request: the merchant's mobile number. */
data class TokenRequest(
    @SerializedName("mobile")
    var mobile: String = ""
)
