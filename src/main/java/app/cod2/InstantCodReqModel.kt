/*
 * Request body carrying merchantId as a string, unlike the Int in the other request models.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

data class InstantCodReqModel(
    @SerializedName("merchantId")
    val merchantId: String = ""
)
