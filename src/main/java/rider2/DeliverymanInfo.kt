package rider2

import com.google.gson.annotations.SerializedName as b_2

/**
 * isActive is an Int, unlike the Boolean flags; latitude and longitude are strings needing parsing
 * before math.
 */
data class DeliverymanInfo(
    @b_2("id")
    var id: Int = 0,
    @b_2("name")
    var name: String? = "",
    @b_2("mobile")
    var mobile: String? = "",
    @b_2("isActive")
    var isActive: Int = 0,
    @b_2("isNowOffline")
    var isNowOffline: Boolean = false,
    @b_2("latitude")
    var latitude: String? = "",
    @b_2("longitude")
    var longitude: String? = "",
    @b_2("updatedOn")
    var updatedOn: String? = "",
    @b_2("isPermanentRider")
    var isPermanentRider: Boolean = false,
    @b_2("firebaseToken")
    var firebaseToken: String? = "",
    @b_2("riderType")
    var riderType: String? = ""
)
