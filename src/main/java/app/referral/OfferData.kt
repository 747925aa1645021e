/*
 * Gson model of an offer: whether it concerns the delivery charge, and a relation type.
 */
package app.referral

import com.google.gson.annotations.SerializedName

data class OfferData(
    @SerializedName("isDeliveryCharge") val isDeliveryCharge: Boolean,
    @SerializedName("relationType") val relationType: String
)
