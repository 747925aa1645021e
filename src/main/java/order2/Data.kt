/*
 * One page of orders, plus a has_more_pages flag marking whether further pages exist.
 */
package order2

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("has_more_pages")
    val hasMorePages: Boolean = false,
    @SerializedName("orders")
    val orders: List<Order> = listOf()
)
