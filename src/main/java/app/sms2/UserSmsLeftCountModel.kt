package app.sms2

import com.google.gson.annotations.SerializedName

/** How many purchased SMS the merchant has left. */
data class UserSmsLeftCountModel(
    @SerializedName("smsLeft")
    var smsLeft: Int = 0
)
