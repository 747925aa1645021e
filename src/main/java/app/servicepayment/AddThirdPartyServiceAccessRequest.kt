package app.servicepayment

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields are nullable but default to 0 or an empty string, so omitted arguments hold those values
 * rather than null.
 */
data class AddThirdPartyServiceAccessRequest(
    @b_2("courierUserId")
    private val courierUserId: Int? = 0,
    @b_2("flagType")
    private val flagType: Int? = 0,
    @b_2("joinDate")
    private val joinDate: String? = "",
    @b_2("thirdPartyUserId")
    private val thirdPartyUserId: Int? = 0
)
