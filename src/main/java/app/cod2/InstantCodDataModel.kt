/*
 * Gson model with two integer counts and a Double amount, where absent JSON keys keep zero
 * defaults.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

data class InstantCodDataModel(
    @SerializedName("unCollectedOrdersCount")
    val unCollectedOrdersCount: Int = 0,
    @SerializedName("saReceiptCollectionCount")
    val saReceiptCollectionCount: Int = 0,
    @SerializedName("saReceiptCollectionAmount")
    val saReceiptCollectionAmount: Double = 0.0
)
