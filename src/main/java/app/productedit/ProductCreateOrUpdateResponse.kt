package app.productedit

import com.google.gson.annotations.SerializedName

/** Response of creating or updating a GarnoBex product: 200 when it was saved. */
data class ProductCreateOrUpdateResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0
)
