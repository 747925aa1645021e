package app.orderphase

import com.google.gson.annotations.SerializedName

/** The GarnoBex order phases. */
data class OrderPhaseList(
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The phases found. */
    data class Data(
        @SerializedName("order_phases")
        var orderPhases: List<OrderPhase> = emptyList()
    )

    /** One phase an order can be in (its id and name). */
    data class OrderPhase(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = ""
    )
}
