package app.wallet

import app.auth.model.User
import app.model.OnlineShopInfoModel
import com.google.gson.annotations.SerializedName

/** Result of the direct Wellera registration: the login and the new shop. */
data class DirectRegistrationModel(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("user")
    var user: User = User(),
    @SerializedName("shopInfo")
    var shopInfo: OnlineShopInfoModel = OnlineShopInfoModel()
)
