/*
 * Gson model of one order: invoice, address, contact, delivery area, dates and money fields.
 */
package order2

import com.google.gson.annotations.SerializedName

/**
 * Money fields such as total, vat, discount and net_total are Int, and the dates stay raw strings.
 * The note is typed Any, so Gson fills it with whatever JSON value it finds. invoice_number keeps
 * its snake-case Kotlin name.
 */
data class Order(
    @SerializedName("invoice_number") val invoice_number: String = "",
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
    val vat: Int = 0,
)
