package app.mobilecheck

import com.google.gson.annotations.SerializedName

/** Result of checking whether a Wellera user exists for the mobile number ("User exists"). */
data class CheckMobileModel(
    @SerializedName("message")
    var message: String? = null
)
