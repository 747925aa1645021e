package app.order3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so Data() holds an all-default Order.
 */
data class Data(
    @b_2("order")
    val order: Order = Order(),
)
