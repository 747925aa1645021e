/*
 * Holds one id and value pair; value is a non-null String, but Gson can still store a JSON null in
 * it.
 */
package product

import com.google.gson.annotations.SerializedName

data class ProductAttribute(

    @field:SerializedName("id")
    var id: Int = 0,

    @field:SerializedName("value")
    var value: String = ""
)
