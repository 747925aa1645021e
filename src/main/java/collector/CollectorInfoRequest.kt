/*
 * Request body carrying one merchantId, sent as 0 when left unset.
 */
package collector

import com.google.gson.annotations.SerializedName

data class CollectorInfoRequest(
    @SerializedName("merchantId") val merchantId: Int = 0
)
