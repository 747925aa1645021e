package deliveryarea

import com.google.gson.annotations.SerializedName as b_2

/**
 * A default-built response has success false, code 0 and an empty Data.
 */
data class DeliveryAreaResponse(
    @b_2("code")
    val code: Int = 0,
    @b_2("data")
    val data: Data = Data(),
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
