/*
 * Maps a JSON reply with code, message and a Shop, which defaults to Shop() when absent.
 */
package app.slug

import app.model.Shop
import com.google.gson.annotations.SerializedName

data class SlugUpdateResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("shop")
    val shop: Shop = Shop()
)
