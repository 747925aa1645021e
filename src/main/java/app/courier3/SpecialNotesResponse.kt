/*
 * One message on a courier order with its author's name and user id; the JSON keys mix casings, so
 * each @SerializedName must match exactly.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

data class SpecialNotesResponse(
    @SerializedName("CourierOrderId")
    val courierOrderId: String? = "",
    @SerializedName("created_on")
    val createdOn: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("message_by_userid")
    val messageByUserid: Int? = 0,
    @SerializedName("messaged_by")
    val messagedBy: String? = "",
    @SerializedName("messageid")
    val messageid: Int? = 0
)
