/*
 * Holds three contact numbers that Gson reads from JSON; each field may be null and defaults to an
 * empty string.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class CustomerCareMobile(
    @SerializedName("customerCareIpNumber")
    val customerCareIpNumber: String? = "",
    @SerializedName("collectionTeamNumber")
    val collectionTeamNumber: String? = "",
    @SerializedName("operationTeamNumber")
    val operationTeamNumber: String? = "",
)
