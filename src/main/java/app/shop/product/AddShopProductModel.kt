/*
 * Wraps a shop-product response with its code and message.
 */
package app.shop.product

import com.google.gson.annotations.SerializedName

/**
 * Missing shop_product yields an empty default ShopProduct.
 */
data class AddShopProductModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("shop_product")
    var shopProduct: ShopProduct = ShopProduct()
)
