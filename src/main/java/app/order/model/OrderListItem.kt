package app.order.model

import com.google.gson.annotations.SerializedName

/** An order of the Wellera shop. */
data class OrderListItem(
    @SerializedName("id")
    var id: Int = 0
)
