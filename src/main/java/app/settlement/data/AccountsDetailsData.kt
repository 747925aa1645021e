package app.settlement.data

import com.google.gson.annotations.SerializedName

/** One delivered order of a payment's accounting: its code, what was collected and each charge. */
data class AccountsDetailsData(
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("collectedAmount")
    var collectedAmount: Double = 0.0,
    @SerializedName("totalCharge")
    var totalCharge: Double = 0.0,
    @SerializedName("collectionCharge")
    var collectionCharge: Double = 0.0,
    @SerializedName("packagingCharge")
    var packagingCharge: Double = 0.0,
    @SerializedName("returnCharge")
    var returnCharge: Double = 0.0,
    @SerializedName("breakableCharge")
    var breakableCharge: Double = 0.0,
    @SerializedName("codCharge")
    var codCharge: Double = 0.0,
    @SerializedName("deliveryCharge")
    var deliveryCharge: Double = 0.0,
    @SerializedName("merchantPayable")
    var merchantPayable: Double = 0.0
)
