package app.courier

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A delivery hub: name, address, contact and position (coordinates arrive as text). Serializable,
 * as the all-orders list hands it to the map screen in a bundle.
 */
data class HubInfo(
    @SerializedName("hubId")
    val hubId: Int = 0,
    @SerializedName("hubName")
    val hubName: String? = "",
    @SerializedName("hubAddress")
    val hubAddress: String? = "",
    @SerializedName("hubMobile")
    val hubMobile: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = ""
) : Serializable
