package app.tortetix

import com.google.gson.annotations.SerializedName

/** Response of the instant payment (TorteTix) activation status: whether it is on, and since when. */
class TorteTixActivationStatusResponse(
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("lastRequestDate")
    var lastRequestDate: String? = null
)
