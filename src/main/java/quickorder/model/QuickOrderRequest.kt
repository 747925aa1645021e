/*
 * Body of a quick order request; @SerializedName fixes each JSON key independently of property
 * names.
 */
package quickorder.model

import com.google.gson.annotations.SerializedName

/**
 * Any field left unset is sent as 0 or an empty string.
 */
data class QuickOrderRequest(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,

    @SerializedName("requestOrderAmount")
    val requestOrderAmount: Int = 0,

    @SerializedName("districtId")
    val districtId: Int = 0,

    @SerializedName("thanaId")
    val thanaId: Int = 0,

    @SerializedName("collectionDate")
    val collectionDate: String = "",

    @SerializedName("collectionTimeSlotId")
    val collectionTimeSlotId: Int = 0

)
