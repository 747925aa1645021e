/*
 * Body asking for the time slots of one requestDate.
 */
package quickorder.model

import com.google.gson.annotations.SerializedName

data class TimeSlotRequest(
    @SerializedName("requestDate")
    val requestDate: String? = ""
)
