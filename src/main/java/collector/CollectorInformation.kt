/*
 * Gson model of a collector's details, read from camelCase JSON keys.
 */
package collector

import com.google.gson.annotations.SerializedName

/**
 * The text fields are nullable, so a JSON null stays null while a missing key keeps the empty
 * default. The isActive flag is an Int, unlike the Boolean flags.
 */
data class CollectorInformation(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("isActive") val isActive: Int = 0,
    @SerializedName("isNowOffline") val isNowOffline: Boolean = false,
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("updatedOn") val updatedOn: String? = "",
    @SerializedName("isPermanentRider") val isPermanentRider: Boolean = false,
    @SerializedName("firebaseToken") val firebaseToken: String? = "",
    @SerializedName("riderType") val riderType: String? = ""
)
