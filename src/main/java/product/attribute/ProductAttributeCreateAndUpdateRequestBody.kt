package product.attribute

import com.google.gson.annotations.SerializedName

/** Request body that creates or updates a GarnoBex product attribute. */
data class ProductAttributeCreateAndUpdateRequestBody(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("values")
    var values: List<Any> = emptyList()
)
