package liveschedule

import com.google.gson.annotations.SerializedName

/**
 * Request body that adds a live schedule: the merchant's live-selling channel, the form's title,
 * suggested price and whether it goes live now (the keys of the schedules as listed, MyLiveSchedule).
 */
data class LiveScheduleInsertRequest(
    @SerializedName("CustomerId") val customerId: Int = 0,
    @SerializedName("LiveTitle") val liveTitle: String = "",
    @SerializedName("SuggestedPrice") val suggestedPrice: String = "",
    @SerializedName("IsInstantLive") val isInstantLive: Boolean = false
)
