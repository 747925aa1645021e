/*
 * Carries the fields sent to record a change in an order's history, which Gson writes out under
 * each annotation's key.
 */
package app.order.update

import com.google.gson.annotations.SerializedName

/**
 * Defaults of empty string or zero are written into the JSON, while a field passed as null is left
 * out under Gson's default settings.
 */
data class UpdateOrderHistoryRequest(
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("courierId")
    val courierId: Int? = 0,
    @SerializedName("courierOrderId")
    val courierOrderId: String? = "",
    @SerializedName("hubName")
    val hubName: String? = "",
    @SerializedName("isConfirmedBy")
    val isConfirmedBy: String? = "",
    @SerializedName("merchantId")
    val merchantId: Int? = 0,
    @SerializedName("orderDate")
    val orderDate: String? = "",
    @SerializedName("podNumber")
    val podNumber: String? = "",
    @SerializedName("postedBy")
    val postedBy: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    /** The order's courier (ConfirmOrderAction sends it). */
    @SerializedName("courierName")
    val courierName: String? = ""
)
