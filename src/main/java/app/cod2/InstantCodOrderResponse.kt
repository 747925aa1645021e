/*
 * Holds one instant cash-on-delivery order record as a flat set of properties that Gson fills from
 * a JSON object. Each property carries a SerializedName annotation with the same key as its own
 * name, so the JSON keys stay fixed even if a Kotlin property is later renamed. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use that
 * constructor, which means any key absent from the JSON leaves the property at 0, 0.0, an empty
 * string or false. The class does no parsing or validation of its own. Dates, weight and
 * identifiers like invoice and transaction numbers stay as raw strings, and charges and discounts
 * stay as Double amounts.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

/**
 * The data class derives equals, hashCode, toString, copy and componentN functions from every
 * parameter listed here, so adding, removing or reordering a parameter changes all of them. Every
 * property is a var, so changing any property after the object is placed in a HashSet or used as a
 * HashMap key changes its hash and leaves it unreachable there. Changing a SerializedName value,
 * for example "isOpenBox", stops that property from matching its JSON key. After that change the
 * property silently keeps its default, false. Zero, an empty string and false are also what a
 * missing key yields, so they cannot tell an absent value from a real one.
 */
data class InstantCodOrderResponse(
    @SerializedName("actualPackagePrice")
    var actualPackagePrice: Double = 0.0,
    @SerializedName("address")
    var address: String = "",
    @SerializedName("areaId")
    var areaId: Int = 0,
    @SerializedName("breakableCharge")
    var breakableCharge: Double = 0.0,
    @SerializedName("classifiedId")
    var classifiedId: Int = 0,
    @SerializedName("codCharge")
    var codCharge: Double = 0.0,
    @SerializedName("collectAddress")
    var collectAddress: String = "",
    @SerializedName("collectAddressDistrictId")
    var collectAddressDistrictId: Int = 0,
    @SerializedName("collectAddressThanaId")
    var collectAddressThanaId: Int = 0,
    @SerializedName("collectionAmount")
    var collectionAmount: Double = 0.0,
    @SerializedName("collectionCharge")
    var collectionCharge: Double = 0.0,
    @SerializedName("collectionName")
    var collectionName: String = "",
    @SerializedName("collectionTime")
    var collectionTime: String = "",
    @SerializedName("collectionTimeSlotId")
    var collectionTimeSlotId: Int = 0,
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("confirmationDate")
    var confirmationDate: String = "",
    @SerializedName("couponIds")
    var couponIds: String = "",
    @SerializedName("courierCharge")
    var courierCharge: Double = 0.0,
    @SerializedName("courierDeliveryManMobile")
    var courierDeliveryManMobile: String = "",
    @SerializedName("courierDeliveryManName")
    var courierDeliveryManName: String = "",
    @SerializedName("courierId")
    var courierId: Int = 0,
    @SerializedName("courierOrdersId")
    var courierOrdersId: String = "",
    @SerializedName("customerName")
    var customerName: String = "",
    @SerializedName("deliveryCharge")
    var deliveryCharge: Double = 0.0,
    @SerializedName("deliveryRangeId")
    var deliveryRangeId: Int = 0,
    @SerializedName("deliveryUserId")
    var deliveryUserId: Int = 0,
    @SerializedName("distinctCenter")
    var distinctCenter: String = "",
    @SerializedName("districtId")
    var districtId: Int = 0,
    @SerializedName("documentUrl")
    var documentUrl: String = "",
    @SerializedName("downloadedDate")
    var downloadedDate: String = "",
    @SerializedName("expectedDeliveryDate")
    var expectedDeliveryDate: String = "",
    @SerializedName("hubName")
    var hubName: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("invoiceCourier")
    var invoiceCourier: String = "",
    @SerializedName("invoiceNumber")
    var invoiceNumber: String = "",
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isAutoProcess")
    var isAutoProcess: Boolean = false,
    @SerializedName("isConfirmedBy")
    var isConfirmedBy: String = "",
    @SerializedName("isDownloaded")
    var isDownloaded: Boolean = false,
    @SerializedName("isHeavyWeight")
    var isHeavyWeight: Boolean = false,
    @SerializedName("isOfferBkashActive")
    var isOfferBkashActive: Boolean = false,
    @SerializedName("isOfferCodActive")
    var isOfferCodActive: Boolean = false,
    @SerializedName("isOpenBox")
    var isOpenBox: Boolean = false,
    @SerializedName("isQuickOrder")
    var isQuickOrder: Boolean = false,
    @SerializedName("isTakaCollectionFromCourier")
    var isTakaCollectionFromCourier: Boolean = false,
    @SerializedName("merchantCollectionDate")
    var merchantCollectionDate: String = "",
    @SerializedName("merchantDeliveryDate")
    var merchantDeliveryDate: String = "",
    @SerializedName("merchantId")
    var merchantId: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("note")
    var note: String = "",
    @SerializedName("offerBkashDiscount")
    var offerBkashDiscount: Double = 0.0,
    @SerializedName("offerCodDiscount")
    var offerCodDiscount: Double = 0.0,
    @SerializedName("offerCode")
    var offerCode: String = "",
    @SerializedName("offerType")
    var offerType: String = "",
    @SerializedName("officeDrop")
    var officeDrop: Boolean = false,
    @SerializedName("orderDate")
    var orderDate: String = "",
    @SerializedName("orderFrom")
    var orderFrom: String = "",
    @SerializedName("orderRequestId")
    var orderRequestId: Int = 0,
    @SerializedName("orderType")
    var orderType: String = "",
    @SerializedName("otherMobile")
    var otherMobile: String = "",
    @SerializedName("packagingCharge")
    var packagingCharge: Double = 0.0,
    @SerializedName("packagingName")
    var packagingName: String = "",
    @SerializedName("paymentServiceCharge")
    var paymentServiceCharge: Double = 0.0,
    @SerializedName("paymentServiceType")
    var paymentServiceType: Int = 0,
    @SerializedName("paymentServiceTypeMerchantVerify")
    var paymentServiceTypeMerchantVerify: String = "",
    @SerializedName("paymentServiceTypeVerify")
    var paymentServiceTypeVerify: String = "",
    @SerializedName("paymentType")
    var paymentType: String = "",
    @SerializedName("podNumber")
    var podNumber: String = "",
    @SerializedName("postedBy")
    var postedBy: Int = 0,
    @SerializedName("postedOn")
    var postedOn: String = "",
    @SerializedName("productType")
    var productType: String = "",
    @SerializedName("quickOrderGenerateBy")
    var quickOrderGenerateBy: Int = 0,
    @SerializedName("quickOrderGenerateDate")
    var quickOrderGenerateDate: String = "",
    @SerializedName("quickOrderGenerateForHub")
    var quickOrderGenerateForHub: String = "",
    @SerializedName("quickOrderImageUrl")
    var quickOrderImageUrl: String = "",
    @SerializedName("reAttemptCharge")
    var reAttemptCharge: Double = 0.0,
    @SerializedName("relationType")
    var relationType: String = "",
    @SerializedName("returnCharge")
    var returnCharge: Double = 0.0,
    @SerializedName("riderAcceptDate")
    var riderAcceptDate: String = "",
    @SerializedName("riderDeliveredDate")
    var riderDeliveredDate: String = "",
    @SerializedName("serviceType")
    var serviceType: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("thanaId")
    var thanaId: Int = 0,
    @SerializedName("thirdPartyCourierInfo")
    var thirdPartyCourierInfo: String = "",
    @SerializedName("transactionId")
    var transactionId: String = "",
    @SerializedName("updatedBy")
    var updatedBy: Int = 0,
    @SerializedName("updatedOn")
    var updatedOn: String = "",
    @SerializedName("validationId")
    var validationId: String = "",
    @SerializedName("version")
    var version: String = "",
    @SerializedName("voucherCode")
    var voucherCode: String = "",
    @SerializedName("voucherDeliveryRangeId")
    var voucherDeliveryRangeId: Int = 0,
    @SerializedName("voucherDiscount")
    var voucherDiscount: Double = 0.0,
    @SerializedName("weight")
    var weight: String = "",
    @SerializedName("weightRangeId")
    var weightRangeId: Int = 0
)
