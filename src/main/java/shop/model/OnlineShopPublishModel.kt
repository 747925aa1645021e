/*
 * Holds the server's publish reply: a status code, a message and the resulting Shop.
 */
package shop.model

import com.google.gson.annotations.SerializedName

data class OnlineShopPublishModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("shop")
    val shop: Shop = Shop()
)
