/*
 * Holds one courier order as Gson parses it from JSON, with each property bound to a fixed key
 * through @SerializedName. Flat status, courier and hub fields sit beside nested objects for
 * addresses, dates, action links, user, pricing and communication numbers, so a single parse fills
 * the whole tree. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor on the JVM, and keys absent from the payload keep those defaults. The only mutable
 * state is a cancel flag declared in the class body, outside the constructor.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Most defaults are null, but paymentServiceType, paymentServiceCharge, deliveryRangeId and
 * serviceType start as 0, 0.0 and an empty string, and the Boolean flags start as false. Code
 * reading these fields therefore gets a value even when the key is missing. Because isCancel is
 * declared in the body, equals, hashCode, toString and copy ignore it, so a copy of an order
 * starts with isCancel false.
 */
data class CourierOrderViewModel(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("customerName")
    val customerName: String? = null,

    @SerializedName("courierOrdersId")
    val courierOrdersId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("dashboardStatusGroup")
    val dashboardStatusGroup: String? = null,

    @SerializedName("orderTrackStatusGroup")
    val orderTrackStatusGroup: String? = null,

    @SerializedName("statusType")
    val statusType: String? = null,

    @SerializedName("statusTypeName")
    val statusTypeName: String? = null,

    @SerializedName("statusEng")
    val statusEng: String? = null,

    @SerializedName("statusId")
    val statusId: Int? = null,

    @SerializedName("logStatusId")
    val logStatusId: Int? = null,

    @SerializedName("logStatus")
    val logStatus: String? = null,

    @SerializedName("courierId")
    val courierId: Int? = null,

    @SerializedName("courierName")
    val courierName: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("podNumber")
    val podNumber: String? = null,

    @SerializedName("hubName")
    val hubName: String? = null,

    @SerializedName("courierAddressContactInfo")
    val courierAddressContactInfo: CourierAddressContactInfo? = null,

    @SerializedName("courierOrderInfo")
    val courierOrderInfo: CourierOrderInfo? = null,

    @SerializedName("courierOrderDateDetails")
    val courierOrderDateDetails: CourierOrderDateDetails? = null,

    @SerializedName("actionUrl")
    val actionUrl: ActionUrl? = null,

    @SerializedName("userInfo")
    val userInfo: UserInfo? = null,

    @SerializedName("courierPrice")
    val courierPrice: CourierPrice? = null,

    @SerializedName("adCourierCommunicationInfo")
    val adCourierCommunicationInfo: AdCourierCommunicationInfo? = null,

    @SerializedName("deliveryTigerComminication")
    val deliveryTigerComminication: DeliveryTigerComminication? = null,

    @SerializedName("classNameCss")
    val classNameCss: String? = null,

    @SerializedName("paidUnpaidColor")
    val paidUnpaidColor: String? = null,

    @SerializedName("buttonFlag")
    val buttonFlag: Boolean = false,

    @SerializedName("editButtonFlag")
    val editButtonFlag: Boolean = false,

    @SerializedName("hubViewModel")
    val hubViewModel: HubInfo? = null,

    @SerializedName("paymentServiceType")
    val paymentServiceType: Int? = 0,

    @SerializedName("paymentServiceCharge")
    val paymentServiceCharge: Double? = 0.0,

    @SerializedName("isOpenBox")
    val isOpenBox: Boolean = false,

    @SerializedName("deliveryRangeId")
    val deliveryRangeId: Int? = 0,

    @SerializedName("serviceType")
    val serviceType: String? = "",

    @SerializedName("previousCourierOrderId")
    val previousCourierOrderId: String? = null,

    @SerializedName("isPreviousCourierOrder")
    val isPreviousCourierOrder: Boolean = false,

    @SerializedName("falseDeliveryButton")
    val falseDeliveryButton: Boolean = false,
) {
    /** Set once the merchant cancelled the order from the list (ConfirmOrderAction). */
    var isCancel: Boolean = false
}
