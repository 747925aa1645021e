package app.courier

import com.google.gson.annotations.SerializedName

/** A hub of the courier, with its location and contact. */
data class HubInfo(
    @SerializedName("hubName")
    var hubName: String? = null,
    @SerializedName("hubAddress")
    var hubAddress: String? = null,
    @SerializedName("hubMobile")
    var hubMobile: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null
)
