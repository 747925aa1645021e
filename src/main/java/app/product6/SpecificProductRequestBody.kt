/*
 * Request body sending a list of integer product ids.
 */
package app.product6

import com.google.gson.annotations.SerializedName

data class SpecificProductRequestBody(
    @SerializedName("products")
    private var products: List<Int> = listOf()
)
