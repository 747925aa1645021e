package app.courier3

import com.google.gson.annotations.SerializedName

/** A note for the delivery man, added to a parcel. */
data class AddCustomerNoteRequest(
    @SerializedName("courierOrdersId")
    val courierOrdersId: String = "",
    @SerializedName("customerNote")
    val customerNote: String = ""
)
