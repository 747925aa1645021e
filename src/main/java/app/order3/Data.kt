/*
 * Wraps one Order under the JSON key "order". If the key is absent, it defaults to an empty Order.
 */
package app.order3

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("order")
    val order: Order = Order(),
)
