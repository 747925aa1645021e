/*
 * Parses the server's reply envelope: the code, message and success flag, plus the area nested
 * under data.deliveryArea.
 */
package deliveryarea

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep their defaults, so an empty body reads as success false.
 */
data class DeliveryAreaResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
