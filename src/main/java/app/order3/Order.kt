package app.order3

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties have defaults, so Order() needs no arguments. Money fields are Int, so fractional
 * amounts cannot be held. Dates stay plain strings here.
 */
data class Order(
    @b_2("address")
    val address: String = "",
    @b_2("contact_id")
    val contactId: Int = 0,
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("date")
    val date: String = "",
    @b_2("delivery_area_id")
    val deliveryAreaId: Int = 0,
    @b_2("delivery_charge")
    val deliveryCharge: Int = 0,
    @b_2("discount")
    val discount: Int = 0,
    @b_2("id")
    val id: Int = 0,
    @b_2("net_total")
    val netTotal: Int = 0,
    @b_2("note")
    val note: Any = Any(),
    @b_2("order_phase_id")
    val orderPhaseId: Int = 0,
    @b_2("total")
    val total: Int = 0,
    @b_2("updated_at")
    val updatedAt: String = "",
    @b_2("vat")
    val vat: Int = 0
)
