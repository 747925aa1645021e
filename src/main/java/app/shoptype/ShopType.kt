package app.shoptype

import com.google.gson.annotations.SerializedName

/** A type of online shop. */
data class ShopType(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = ""
)
