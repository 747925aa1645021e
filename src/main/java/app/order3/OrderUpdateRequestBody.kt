/*
 * Carries the editable fields of an order for an update call, using the same snake_case keys as
 * Order.
 */
package app.order3

import com.google.gson.annotations.SerializedName

/**
 * Unlike Order, it has no contact, totals or timestamps. Any field left unset is sent with its
 * default, 0 or an empty string.
 */
data class OrderUpdateRequestBody(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("delivery_area_id")
    val deliveryAreaId: Int = 0,
    @SerializedName("delivery_charge")
    val deliveryCharge: Int = 0,
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("note")
    val note: Any = Any(),
    @SerializedName("order_phase_id")
    val orderPhaseId: Int = 0,
    @SerializedName("vat")
    val vat: Int = 0
)
