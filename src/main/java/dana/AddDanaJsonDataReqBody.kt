package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields are val, so build a new instance instead of mutating one.
 */
data class AddDanaJsonDataReqBody(
    @b_2("endpoint")
    val endpoint: String = "",
    @b_2("token")
    val token: String = "",
    @b_2("courierUserId")
    val courierUserId: Int = 0,
    /** The JSON sent on to the endpoint (the loan questions' answers); null sends none. */
    @b_2("data")
    val data: String? = null
)
