package app.shop.product

import com.google.gson.annotations.SerializedName as b_2

/**
 * shopProduct defaults to an empty ShopProduct rather than null; code defaults to 0.
 */
data class AddShopProductModel(
    @b_2("code")
    var code: Int = 0,
    @b_2("message")
    var message: String = "",
    @b_2("shop_product")
    var shopProduct: ShopProduct = ShopProduct()
)
