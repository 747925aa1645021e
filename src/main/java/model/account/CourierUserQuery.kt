package model.account

import com.google.gson.annotations.SerializedName

/**
 * Body of AccountApi.getCourierUsers: the mobile number looked up.
 */
class CourierUserQuery(
    @SerializedName("mobile")
    val mobile: String = ""
)
