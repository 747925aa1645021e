/*
 * Models one tracking step of a courier order, read from JSON by Gson using the key named in each
 * @SerializedName; OrderTrackResponse holds a list of these steps.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON keys
 * keep these values; trackState and trackStateCount are mutable and unannotated, so Gson matches
 * them by field name.
 */
data class OrderTrackData(
    @SerializedName("statusGroupId")
    val statusGroupId: Int = 0,
    @SerializedName("trackingName")
    val trackingName: String? = "",
    @SerializedName("trackingColor")
    val trackingColor: String? = "",
    @SerializedName("trackingFlag")
    val trackingFlag: Boolean = false,
    @SerializedName("trackingDate")
    val trackingDate: String? = "",
    @SerializedName("expectedDeliveryDate")
    val expectedDeliveryDate: String? = "",
    @SerializedName("expectedFirstDeliveryDate")
    val expectedFirstDeliveryDate: String? = "",
    @SerializedName("trackingOrderBy")
    val trackingOrderBy: Float = 0f,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("hubInchargeNumber")
    val hubInchargeNumber: String? = "",
    @SerializedName("subTrackingShipmentName")
    val subTrackingShipmentName: SubTrackingShipmentName = SubTrackingShipmentName(),
    @SerializedName("subTrackingReturnName")
    val subTrackingReturnName: SubTrackingReturnName? = SubTrackingReturnName(),
    @SerializedName("courierDeliveryMan")
    val courierDeliveryMan: CourierDeliveryMan? = CourierDeliveryMan(),
    var trackState:Int = 0,
    var trackStateCount:Int = 0
)
