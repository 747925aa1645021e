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
)
