/*
 * One page of products, together with the has_more_pages flag sent alongside it.
 */
package app.product6

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("has_more_pages")
    var hasMorePages: Boolean = false,
    @SerializedName("products")
    var products: List<Product> = listOf()
)
