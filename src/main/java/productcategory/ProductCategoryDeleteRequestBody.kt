package productcategory

import com.google.gson.annotations.SerializedName

/** Request body that deletes a GarnoBex product category. */
data class ProductCategoryDeleteRequestBody(
    @SerializedName("id")
    var id: Int = 0
)
