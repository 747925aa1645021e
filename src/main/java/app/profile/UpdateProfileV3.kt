package app.profile

import com.google.gson.annotations.SerializedName

/** The Dana user's basic profile. */
data class UpdateProfileV3(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("nid")
    var nid: String? = null
)
