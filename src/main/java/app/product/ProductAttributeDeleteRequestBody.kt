/*
 * Sends the id of the product attribute to delete, defaulting to 0.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class ProductAttributeDeleteRequestBody(
    @SerializedName("id")
    val id: Int = 0
)
