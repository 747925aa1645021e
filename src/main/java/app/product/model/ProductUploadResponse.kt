package app.product.model

import com.google.gson.annotations.SerializedName

/** Response of a product upload. */
data class ProductUploadResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("dealId")
    var dealId: Int = 0
)
