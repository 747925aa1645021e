/*
 * Describes one collection time slot read from JSON, with both raw and formatted forms of its
 * start, end and cut-off times.
 */
package quickorder.model

import com.google.gson.annotations.SerializedName

/**
 * Strings are nullable because a JSON null replaces their empty defaults. Missing keys keep the
 * defaults, so isActive reads false when absent.
 */
data class QuickOrderTimeSlotData(
    @SerializedName("collectionTimeSlotId")
    val collectionTimeSlotId: Int = 0,

    @SerializedName("startTime")
    val startTime: String? = "",

    @SerializedName("endTime")
    val endTime: String? = "",

    @SerializedName("ordering")
    val ordering: Int = 0,

    @SerializedName("isActive")
    val isActive: Boolean = false,

    @SerializedName("orderLimit")
    val orderLimit: Int = 0,

    @SerializedName("cutOffTime")
    val cutOffTime: String? = "",

    @SerializedName("formattingStartTime")
    val formattingStartTime: String? = "",

    @SerializedName("formattingEndTime")
    val formattingEndTime: String? = "",

    @SerializedName("formattingCutOffTime")
    val formattingCutOffTime: String? = "",

    @SerializedName("slotName")
    val slotName: String? = ""

)
