/*
 * Body naming the product to delete; an omitted id is sent as 0.
 */
package app.product2

import com.google.gson.annotations.SerializedName

data class ProductDeleteRequestBody(
    @SerializedName("id")
    val id: Int = 0
)
