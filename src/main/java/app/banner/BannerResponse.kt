package app.banner

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor and Gson fills only the
 * keys present. So pohPaymentOffDayLists gets its default when that constructor runs, before any
 * key is read: a missing key leaves it empty, not equal to the parsed torteTixOffDayLists.
 * An explicit JSON null can still reach the non-null fields.
 */
data class BannerResponse(
    @SerializedName("popUp")
    val popUpModel: PopupModel = PopupModel(),
    @SerializedName("bannerList")
    val bannerModel: BannerModel = BannerModel(),
    @SerializedName("dashboardDataDuration")
    val dashboardDataDuration: Int = 12,
    @SerializedName("showOrderPopup")
    val showOrderPopup: Boolean = false,
    @SerializedName("torteTixOTPLimit")
    val torteTixOTPLimit: Int = 5000,
    @SerializedName("torteTixHourLimit")
    val torteTixHourLimit: Int = 12,
    @SerializedName("referBanner")
    val referBanner: String? = "",
    @SerializedName("dalbeRenBanner")
    val dalbeRenBanner: String? = "",
    @SerializedName("torteTixHourLimitRange")
    val torteTixHourLimitRange: String? = "",
    @SerializedName("currentAppVersionCode")
    val currentAppVersionCode: Int = 0,
    @SerializedName("reAttemptCharge")
    val reAttemptCharge: Float = 0f,
    @SerializedName("torteTixOffDayLists")
    val torteTixOffDayLists: List<String> = emptyList(),
    @SerializedName("pohPaymentOffDayLists")
    val pohPaymentOffDayLists: List<String> = torteTixOffDayLists,
    @SerializedName("currentDay")
    val currentDay: String = "",
    @SerializedName("paymentInfoEndpoints")
    val paymentInfoEndpoints: String = "",
    @SerializedName("torteTixTransferEndpoints")
    val torteTixTransferEndpoints: String = "",
    @SerializedName("bankTransferPaymentEndpoints")
    val bankTransferPaymentEndpoints: String = "",
    @SerializedName("changePaymentTypeEndpoints")
    val changePaymentTypeEndpoints: String = "",
    @SerializedName("payToMerchantEndpoints")
    val payToMerchantEndpoints: String = "",
    @SerializedName("customerCareMobile")
    val customerCareMobile: CustomerCareMobile = CustomerCareMobile(),
)
