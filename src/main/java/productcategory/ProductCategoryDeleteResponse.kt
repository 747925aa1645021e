package productcategory

import com.google.gson.annotations.SerializedName

/** Response of deleting a GarnoBex product category. */
data class ProductCategoryDeleteResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("message")
    var message: String? = null
)
