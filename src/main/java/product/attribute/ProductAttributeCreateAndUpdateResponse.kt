package product.attribute

import com.google.gson.annotations.SerializedName

/** Response of creating or updating a GarnoBex product attribute. */
data class ProductAttributeCreateAndUpdateResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0
)
