package app.admin

import com.google.gson.annotations.SerializedName

/** The merchant's courier account information and settings, as the core API returns it. */
data class CourierInfoModel(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("adminUser")
    var adminUser: Boolean = false,
    @SerializedName("alterMobile")
    var alterMobile: String? = null,
    @SerializedName("bigParcelCharge")
    var bigParcelCharge: Int = 0,
    @SerializedName("codChargeDhaka")
    var codChargeDhaka: Double = 0.0,
    @SerializedName("codChargeOutsideDhaka")
    var codChargeOutsideDhaka: Double = 0.0,
    @SerializedName("codChargePercentageDhaka")
    var codChargePercentageDhaka: Double = 0.0,
    @SerializedName("codChargePercentageOutsideDhaka")
    var codChargePercentageOutsideDhaka: Double = 0.0,
    @SerializedName("codChargeTypeFlag")
    var codChargeTypeFlag: Int = 0,
    @SerializedName("codChargeTypeOutsideFlag")
    var codChargeTypeOutsideFlag: Int = 0,
    @SerializedName("collectionAmountLimt")
    var collectionAmountLimt: Double = 0.0,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("credit")
    var credit: Double = 0.0,
    @SerializedName("customerSMSLimit")
    var customerSMSLimit: Int = 0,
    @SerializedName("customerSoldaViaLimit")
    var customerSoldaViaLimit: Int = 0,
    @SerializedName("defaultTimeSlotId")
    var defaultTimeSlotId: Int = 0,
    @SerializedName("discountAmount")
    var discountAmount: Double = 0.0,
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("firstSetting")
    var firstSetting: Boolean = false,
    @SerializedName("secondSetting")
    var secondSetting: Boolean = false,
    @SerializedName("thirdSetting")
    var thirdSetting: Boolean = false,
    @SerializedName("fourthSetting")
    var fourthSetting: Boolean = false,
    @SerializedName("fifthSetting")
    var fifthSetting: Boolean = false,
    @SerializedName("sixthSetting")
    var sixthSetting: Boolean = false,
    @SerializedName("hasEmail")
    var hasEmail: Boolean = false,
    @SerializedName("infoValue")
    var infoValue: Int = 0,
    @SerializedName("merchantDistrict")
    var merchantDistrict: Int = 0,
    @SerializedName("offerType")
    var offerType: String = "",
    @SerializedName("officeDropOfferCharge")
    var officeDropOfferCharge: Double? = 0.0,
    @SerializedName("paymentNumber")
    var paymentNumber: String? = null,
    @SerializedName("paymentServiceCharge")
    var paymentServiceCharge: Double? = 0.0,
    @SerializedName("paymentServiceLimit")
    var paymentServiceLimit: Int = 0,
    @SerializedName("paymentServiceType")
    var paymentServiceType: Int = 0,
    @SerializedName("preApprovedAmount")
    var preApprovedAmount: Double = 0.0,
    @SerializedName("hasCodOffer")
    @get:JvmName("hasCodOffer")
    var hasCodOffer: Boolean = false,
    @SerializedName("isActiveOfficeReceive")
    var isActiveOfficeReceive: Boolean = false,
    @SerializedName("isBreakAble")
    var isBreakAble: Boolean = false,
    @SerializedName("isCampaignActive")
    var isCampaignActive: Boolean = false,
    @SerializedName("isDorroLix")
    var isDorroLix: Boolean = false,
    @SerializedName("isEkycVerified")
    var isEkycVerified: Boolean = false,
    @SerializedName("isEligibleForSpecialService")
    var isEligibleForSpecialService: Boolean = false,
    @SerializedName("isHeavyWeight")
    var isHeavyWeight: Boolean = false,
    @SerializedName("isOfferActive")
    var isOfferActive: Boolean = false,
    @SerializedName("isOpenBox")
    var isOpenBox: Boolean = false,
    @SerializedName("isShortTermLoanAvailable")
    var isShortTermLoanAvailable: Boolean = false,
    @SerializedName("viberSmsLimit")
    var viberSmsLimit: Int = 0,
    @SerializedName("joinDate")
    var joinDate: String? = null,
    @SerializedName("collectionCharge")
    var collectionCharge: Double = 0.0
)
