package app.facebook

import com.google.gson.annotations.SerializedName

/** Response of connecting a Facebook page to GarnoBex. */
data class FacebookConnectResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The linked account. */
    data class Data(
        @SerializedName("account")
        var account: String? = null,
        @SerializedName("redirect_url")
        var redirectUrl: String = ""
    )
}
