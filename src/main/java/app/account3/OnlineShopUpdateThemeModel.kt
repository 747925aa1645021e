/*
 * Holds a Gson-parsed theme-update response: a numeric code, a message and the resulting Shop.
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class OnlineShopUpdateThemeModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("shop")
    val shop: Shop = Shop()
)
