/*
 * Gson model of one collection entry whose JSON keys are camelCase and identical to the property
 * names.
 */
package collection

import com.google.gson.annotations.SerializedName

/**
 * Text fields are nullable and default to null, while numeric ids and status default to 0, so an
 * absent id reads as 0.
 */
data class CollectionData (
    @SerializedName("id") val id: Int = 0,
    @SerializedName("courierOrderId") val courierOrderId: String? = null,
    @SerializedName("isConfirmedBy") val isConfirmedBy: String? = null,
    @SerializedName("orderDate") val orderDate: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("postedOn") val postedOn: String? = null,
    @SerializedName("postedBy") val postedBy: Int = 0,
    @SerializedName("merchantId") val merchantId: Int = 0,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("podNumber") val podNumber: String? = null,
    @SerializedName("courierId") val courierId: Int = 0,
    @SerializedName("hubName") val hubName: String? = null,
)
