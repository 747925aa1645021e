/*
 * Describes one order as Gson maps it from snake_case JSON keys. Money fields are whole numbers,
 * and the timestamps are kept as raw strings.
 */
package app.order3

import com.google.gson.annotations.SerializedName

/**
 * Note is typed Any, so Gson picks its runtime type from the JSON value, such as a string, number
 * or map. Every other field falls back to 0 or an empty string.
 */
data class Order(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("contact_id")
    val contactId: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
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
    @SerializedName("net_total")
    val netTotal: Int = 0,
    @SerializedName("note")
    val note: Any = Any(),
    @SerializedName("order_phase_id")
    val orderPhaseId: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("vat")
    val vat: Int = 0
)
