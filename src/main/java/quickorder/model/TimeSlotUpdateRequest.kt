/*
 * Body pairing an order request id with the collection time slot to set for it.
 */
package quickorder.model

import com.google.gson.annotations.SerializedName

data class TimeSlotUpdateRequest(
    @SerializedName("orderRequestId")
    val orderRequestId: Int = 0,

    @SerializedName("collectionTimeSlotId")
    val collectionTimeSlotId: Int = 0
)
