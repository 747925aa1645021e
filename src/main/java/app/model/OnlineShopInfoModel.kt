/*
 * Wraps a response's numeric code, message and one Shop, each given a default when the JSON omits
 * it.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OnlineShopInfoModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("shop")
    val shop: Shop = Shop()
)
