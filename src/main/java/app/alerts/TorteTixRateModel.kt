package app.alerts

import com.google.gson.annotations.SerializedName

/** Charge and discount rates of an instant payment (TorteTix), with the ranges they apply to. */
data class TorteTixRateModel(
    @SerializedName("charge")
    var charge: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("rangeList")
    var rangeList: List<String> = emptyList(),
    @SerializedName("rateList")
    var rateList: List<String> = emptyList()
)
