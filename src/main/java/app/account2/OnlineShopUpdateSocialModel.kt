/*
 * Gson-mapped response holding a numeric code, a message and a shop, each defaulted when absent.
 */
package app.account2

import com.google.gson.annotations.SerializedName

data class OnlineShopUpdateSocialModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("shop")
    val shop: Shop = Shop()
)
