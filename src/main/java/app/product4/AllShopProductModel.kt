package app.product4

import com.google.gson.annotations.SerializedName

/** The products of the Wellera shop. */
data class AllShopProductModel(
    @SerializedName("productList")
    var productList: List<Product> = emptyList()
)
