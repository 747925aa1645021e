package app.zaltania2

import com.google.gson.annotations.SerializedName

/** A product of a live schedule. */
data class ZaltaNiaData(
    @SerializedName("isSoldOut")
    var isSoldOut: Boolean = false,
    @SerializedName("ProductId")
    val productId: Int = 0,
    @SerializedName("ProductPrice")
    val productPrice: Int = 0,
    @SerializedName("imageLink")
    val imageLink: String? = "",
)
