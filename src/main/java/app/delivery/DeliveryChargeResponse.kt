package app.delivery

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Gson skips the constructor, so a missing list arrives as null despite the
 * non-null type.
 */
data class DeliveryChargeResponse(
    @SerializedName("weightRangeId")
    val weightRangeId: Int,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("isOpenBox")
    val isOpenBox: Boolean,
    @SerializedName("isOwnTiger")
    val isOwnTiger: Boolean,
    @SerializedName("weightRangeWiseData")
    val weightRangeWiseData: List<WeightRangeWiseData>,
    @SerializedName("deliveryTypeModel")
    val deliveryTypeModel: List<DeliveryTypeModel>
) {
    /** The weight's cut-off, as the add-order weight listener reads it; null when the server sends none. */
    @SerializedName("cutOffTime")
    val cutOffTime: String? = null

    /** The weight (its range id) the charges are counted for, as the add-order weight listener reads it. */
    val endTime: Int get() = weightRangeId

    /** The weight's delivery types, as the add-order weight listener reads them. */
    val slotName: List<WeightRangeWiseData> get() = weightRangeWiseData
}
