/*
 * Receives the order history record returned after an update, which Gson fills from JSON by
 * matching each annotation's key. Typed fields take strings, integers and flags, while fields
 * declared as Any? take whatever JSON shape arrives: Gson reads an object into a map, an array
 * into a list and a number into a Double, so a reader must check the type before casting. Two
 * properties have names that differ from their JSON keys, so lookups by key must follow the
 * annotation.
 */
package app.order.update

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives the class a no-argument constructor, so a
 * key missing from the JSON keeps its default. Each Any() default is a fresh bare object that
 * equals only itself, so two responses built separately with defaults are not equal under the
 * generated equals, and that default holds no data to read. An Int? field fails to parse if the
 * server sends a fractional number such as 12.5.
 */
data class UpdateOrderHistoryResponse(
    @SerializedName("areaName")
    val areaName: Any? = Any(),
    @SerializedName("bkashNumber")
    val bkashNumber: Any? = Any(),
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("companyName")
    val companyName: Any? = Any(),
    @SerializedName("courierCharge")
    val courierCharge: Int? = 0,
    @SerializedName("courierDeliveryManMobile")
    val courierDeliveryManMobile: String? = "",
    @SerializedName("courierDeliveryManName")
    val courierDeliveryManName: String? = "",
    @SerializedName("courierId")
    val courierId: Int? = 0,
    @SerializedName("courierName")
    val courierName: Any? = Any(),
    @SerializedName("courierOrderId")
    val courierOrderId: String? = "",
    @SerializedName("couriers")
    val couriers: Any? = Any(),
    @SerializedName("customerEmail")
    val customerEmail: String? = "",
    @SerializedName("customerEmailFormat")
    val customerEmailFormat: String? = "",
    @SerializedName("customerMessageFormat")
    val customerMessageFormat: String? = "",
    @SerializedName("customerMobile")
    val customerMobile: Any? = Any(),
    @SerializedName("customerName")
    val customerName: Any? = Any(),
    @SerializedName("districtId")
    val districtId: Int? = 0,
    @SerializedName("districtName")
    val districtName: Any? = Any(),
    @SerializedName("eDeshMobileNo")
    val serviceMobileNo: Any? = Any(),
    @SerializedName("emailFormat")
    val emailFormat: String? = "",
    @SerializedName("hubName")
    val hubName: String? = "",
    @SerializedName("id")
    val recordId: Int? = 0,
    @SerializedName("isConfirmedBy")
    val isConfirmedBy: String? = "",
    @SerializedName("isCustomerEmail")
    val isCustomerEmail: Boolean? = false,
    @SerializedName("isCustomerSms")
    val isCustomerSms: Boolean? = false,
    @SerializedName("isEmail")
    val isEmail: Boolean? = false,
    @SerializedName("isSms")
    val isSms: Boolean? = false,
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("merchantEmail")
    val merchantEmail: String? = "",
    @SerializedName("merchantId")
    val merchantId: Int? = 0,
    @SerializedName("merchantMobile")
    val merchantMobile: Any? = Any(),
    @SerializedName("merchantName")
    val merchantName: Any? = Any(),
    @SerializedName("merchantPaymentAmount")
    val merchantPaymentAmount: Any? = Any(),
    @SerializedName("messageFormat")
    val messageFormat: String? = "",
    @SerializedName("orderDate")
    val orderDate: String? = "",
    @SerializedName("orderId")
    val orderId: Int? = 0,
    @SerializedName("podNumber")
    val podNumber: String? = "",
    @SerializedName("postedBy")
    val postedBy: Int? = 0,
    @SerializedName("postedOn")
    val postedOn: String? = "",
    @SerializedName("referrerMobile")
    val referrerMobile: Any? = Any(),
    @SerializedName("retentionMessageFormat")
    val retentionMessageFormat: String? = "",
    @SerializedName("retentionUserMobile")
    val retentionUserMobile: String? = "",
    @SerializedName("riderMobile")
    val riderMobile: Any? = Any(),
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("thanaName")
    val thanaName: Any? = Any(),
    @SerializedName("toBeReceiveHub")
    val toBeReceiveHub: String? = "",
    @SerializedName("total")
    val total: Int? = 0
)
