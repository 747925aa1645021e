package courier.payment

import com.google.gson.annotations.SerializedName

/**
 * Contains full courier user profile with updated instant payment fields
 */
data class TorteTixUpdateResponse(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,

    @SerializedName("userName")
    val userName: String? = "",

    @SerializedName("password")
    val password: String? = "",

    @SerializedName("mobile")
    val mobile: String? = "",

    @SerializedName("isActive")
    val isActive: Boolean = false,

    @SerializedName("address")
    val address: String? = "",

    @SerializedName("smsCharge")
    val smsCharge: Double = 0.0,

    @SerializedName("mailCharge")
    val mailCharge: Double = 0.0,

    @SerializedName("returnCharge")
    val returnCharge: Double = 0.0,

    @SerializedName("collectionCharge")
    val collectionCharge: Double = 0.0,

    @SerializedName("isSms")
    val isSms: Boolean = false,

    @SerializedName("isEmail")
    val isEmail: Boolean = false,

    @SerializedName("emailAddress")
    val emailAddress: String? = "",

    @SerializedName("bkashNumber")
    val bkashNumber: String? = "",

    @SerializedName("alterMobile")
    val alterMobile: String? = "",

    @SerializedName("sourceType")
    val sourceType: String? = "",

    @SerializedName("retentionUserId")
    val retentionUserId: Int = 0,

    @SerializedName("acquisitionUserId")
    val acquisitionUserId: Int = 0,

    @SerializedName("joinDate")
    val joinDate: String? = "",

    @SerializedName("isDocument")
    val isDocument: Boolean = false,

    @SerializedName("remarks")
    val remarks: String? = "",

    @SerializedName("companyName")
    val companyName: String? = "",

    @SerializedName("isCustomerSms")
    val isCustomerSms: Boolean = false,

    @SerializedName("isCustomerEmail")
    val isCustomerEmail: Boolean = false,

    @SerializedName("maxCodCharge")
    val maxCodCharge: Double = 0.0,

    @SerializedName("refreshtoken")
    val refreshtoken: String? = "",

    @SerializedName("isAutoProcess")
    val isAutoProcess: Boolean = false,

    @SerializedName("firebaseToken")
    val firebaseToken: String? = "",

    @SerializedName("credit")
    val credit: Double = 0.0,

    @SerializedName("fburl")
    val fburl: String? = "",

    @SerializedName("webURL")
    val webURL: String? = "",

    @SerializedName("isOfferActive")
    val isOfferActive: Boolean = false,

    @SerializedName("offerCodDiscount")
    val offerCodDiscount: Double = 0.0,

    @SerializedName("offerType")
    val offerType: Int = 0,

    @SerializedName("offerBkashDiscountDhaka")
    val offerBkashDiscountDhaka: Double = 0.0,

    @SerializedName("offerBkashDiscountOutSideDhaka")
    val offerBkashDiscountOutSideDhaka: Double = 0.0,

    @SerializedName("advancePayment")
    val advancePayment: Double = 0.0,

    @SerializedName("knowingSource")
    val knowingSource: String? = "",

    @SerializedName("priority")
    val priority: String? = "",

    @SerializedName("referrer")
    val referrer: String? = "",

    @SerializedName("referrerOrder")
    val referrerOrder: Int = 0,

    @SerializedName("referrerStartTime")
    val referrerStartTime: String? = "",

    @SerializedName("referrerEndTime")
    val referrerEndTime: String? = "",

    @SerializedName("orderType")
    val orderType: String? = "",

    @SerializedName("refereeOrder")
    val refereeOrder: Int = 0,

    @SerializedName("referrerIsActive")
    val referrerIsActive: Boolean = false,

    @SerializedName("refereeStartTime")
    val refereeStartTime: Any? = Any(),

    @SerializedName("refereeEndTime")
    val refereeEndTime: Any? = Any(),

    @SerializedName("preferredPaymentCycle")
    val preferredPaymentCycle: String? = "",

    @SerializedName("registrationFrom")
    val registrationFrom: String? = "",

    @SerializedName("isBlock")
    val isBlock: Boolean = false,

    @SerializedName("blockReason")
    val blockReason: String? = "",

    @SerializedName("weightRangeId")
    val weightRangeId: Int = 0,

    @SerializedName("deliveryRangeIdInside")
    val deliveryRangeIdInside: Int = 0,

    @SerializedName("deliveryRangeIdIOutside")
    val deliveryRangeIdIOutside: Int = 0,

    @SerializedName("districtId")
    val districtId: Int = 0,

    @SerializedName("thanaId")
    val thanaId: Int = 0,

    @SerializedName("preferredPaymentCycleDate")
    val preferredPaymentCycleDate: String? = ""
)
