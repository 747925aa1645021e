/*
 * Holds the same id and value pair as ProductAttribute plus a title, read from the same lowercase
 * JSON keys.
 */
package product

import com.google.gson.annotations.SerializedName

data class ProductAttributeResponse(

    @field:SerializedName("id")
    var id: Int = 0,

    @field:SerializedName("value")
    var value: String = "",

    @field:SerializedName("title")
    var title: String = ""
)
