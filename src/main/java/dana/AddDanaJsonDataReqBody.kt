package dana

import com.google.gson.annotations.SerializedName

/**
 * Fields are val, so build a new instance instead of mutating one.
 */
data class AddDanaJsonDataReqBody(
    @SerializedName("endpoint")
    val endpoint: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    /** The JSON sent on to the endpoint (the loan questions' answers); null sends none. */
    @SerializedName("data")
    val data: String? = null
)
