package app.order3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries a subset of Order: contact_id, total, net_total, created_at and updated_at are left out.
 */
data class OrderUpdateRequestBody(
    @b_2("address")
    val address: String = "",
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
    @b_2("note")
    val note: Any = Any(),
    @b_2("order_phase_id")
    val orderPhaseId: Int = 0,
    @b_2("vat")
    val vat: Int = 0
)
