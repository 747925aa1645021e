package app.alerts

import com.google.gson.annotations.SerializedName

/** The alert messages of the instant payment (TorteTix) request screen. */
data class AllAlertMessage(
    @SerializedName("currentTime")
    var currentTime: String? = "",
    @SerializedName("defaultMessage")
    var defaultMessage: String = "",
    @SerializedName("notAvailableMessage")
    var notAvailableMessage: String = "",
    @SerializedName("instantMinAmountMessage")
    var instantMinAmountMessage: String = "",
    @SerializedName("expressMinAmountMessage")
    var expressMinAmountMessage: String = "",
    @SerializedName("bankMinAmountMessage")
    var bankMinAmountMessage: String = "",
    @SerializedName("torteTixLimitAlert")
    var torteTixLimitAlert: String = "",
    @SerializedName("instantChargeTitle")
    var instantChargeTitle: String = ""
)
