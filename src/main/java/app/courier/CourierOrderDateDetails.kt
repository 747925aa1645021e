/*
 * Holds a courier order's date stamps as Gson maps them from JSON.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Values stay unparsed strings, and any missing key leaves null.
 */
data class CourierOrderDateDetails(
    @SerializedName("updatedOnDate") val updatedOnDate: String? = null,
    @SerializedName("confirmationDate") val confirmationDate: String? = null,
    @SerializedName("orderDate") val orderDate: String? = null,
    @SerializedName("postedOn") val postedOn: String? = null,
    @SerializedName("logPostedOn") val logPostedOn: String? = null
)
