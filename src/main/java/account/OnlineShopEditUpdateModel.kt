/*
 * Holds a code, a message and a Shop read by Gson, each keeping its default when its key is
 * absent.
 */
package account

import com.google.gson.annotations.SerializedName

data class OnlineShopEditUpdateModel(
    @SerializedName("code")
    private var code: Int = 0,
    @SerializedName("message")
    private var message: String = "",
    @SerializedName("shop")
    private var shop: Shop = Shop()
)
