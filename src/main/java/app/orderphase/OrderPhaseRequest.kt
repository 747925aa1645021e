package app.orderphase

import com.google.gson.annotations.SerializedName

/** Request body of the GarnoBex order phases, by phase id. */
data class OrderPhaseRequest(
    @SerializedName("orderPhaseIds")
    var orderPhaseIds: List<Int> = emptyList()
)
