/*
 * Holds three contact mobile numbers parsed by Gson; each stays an empty string when its key is
 * absent.
 */
package app.courier

import com.google.gson.annotations.SerializedName

data class DeliveryTigerComminication(
    @SerializedName("forRedxMobileCall")
    val forRedxMobileCall: String? = "",

    @SerializedName("forOthersMobile")
    val forOthersMobile: String? = "",

    @SerializedName("forOwnTigerMobile")
    val forOwnTigerMobile: String? = ""
)
