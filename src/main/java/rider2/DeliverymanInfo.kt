/*
 * Holds one delivery rider's profile, contact details, position and status as a Gson model. Every
 * field defaults to zero, false or an empty string.
 */
package rider2

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are strings, so they must be parsed to numbers before use as coordinates.
 * isActive is an Int, not a Boolean like isNowOffline.
 */
data class DeliverymanInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("isActive")
    var isActive: Int = 0,
    @SerializedName("isNowOffline")
    var isNowOffline: Boolean = false,
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("updatedOn")
    var updatedOn: String? = "",
    @SerializedName("isPermanentRider")
    var isPermanentRider: Boolean = false,
    @SerializedName("firebaseToken")
    var firebaseToken: String? = "",
    @SerializedName("riderType")
    var riderType: String? = ""
)
