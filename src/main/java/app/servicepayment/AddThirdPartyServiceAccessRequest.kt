/*
 * Gson model carrying a courier user id, a flag type, a join date and a third-party user id. Unset
 * fields serialize as 0 or "".
 */
package app.servicepayment

import com.google.gson.annotations.SerializedName

data class AddThirdPartyServiceAccessRequest(
    @SerializedName("courierUserId")
    private val courierUserId: Int? = 0,
    @SerializedName("flagType")
    private val flagType: Int? = 0,
    @SerializedName("joinDate")
    private val joinDate: String? = "",
    @SerializedName("thirdPartyUserId")
    private val thirdPartyUserId: Int? = 0
)
