/*
 * Reply to a quick order request. requestDate is nullable because an explicit JSON null overrides
 * its empty default.
 */
package quickorder.model

import com.google.gson.annotations.SerializedName

data class QuickOrderRequestResponse(
    @SerializedName("orderRequestId")
    val orderRequestId: Int = 0,

    @SerializedName("courierUserId")
    val courierUserId: Int = 0,

    @SerializedName("requestOrderAmount")
    val requestOrderAmount: Int = 0,

    @SerializedName("requestDate")
    val requestDate: String? = ""

)
