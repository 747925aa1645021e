/*
 * Holds one charge entry as four integer amounts read from JSON keys of the same names; missing
 * keys stay 0.
 */
package app.charge

import com.google.gson.annotations.SerializedName

data class SaChargeListModel(
    @SerializedName("codCharge")
    var codCharge: Int = 0,
    @SerializedName("intervalAmount")
    var intervalAmount: Int = 0,
    @SerializedName("maxAmount")
    var maxAmount: Int = 0,
    @SerializedName("minAmount")
    var minAmount: Int = 0
)
