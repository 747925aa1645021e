/*
 * Bundles date of birth, an eKYC-verified flag, an image URL and an NID number for Gson; every
 * property is private.
 */
package app.dalberen

import com.google.gson.annotations.SerializedName

data class UpdateEkycModel (
    @SerializedName("dateOfBirth")
    private var dateOfBirth: String = "",
    @SerializedName("isEkycVerified")
    private var isEkycVerified: Boolean = false,
    @SerializedName("merchantEkycImageUrl")
    private var merchantEkycImageUrl: String = "",
    @SerializedName("nidNumber")
    private var nidNumber: String = ""
)
