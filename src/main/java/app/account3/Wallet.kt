/*
 * Gson model of a wallet record, linked to a user by user_id and to a shop by shop_id, using the
 * same key mapping and defaults as the user model.
 */
package app.account3

import com.google.gson.annotations.SerializedName

/**
 * All amounts are Int, so a missing key reads as 0 and a fractional number in one of these keys
 * makes the Gson parse fail.
 */
data class Wallet(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("gift_points")
    val giftPoints: Int = 0,
    @SerializedName("wellera_credit")
    val welleraCredit: Int = 0,
    @SerializedName("wellera_grant")
    val welleraGrant: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("liquid_balance")
    val liquidBalance: Int = 0,
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("total_balance")
    val totalBalance: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("wallet_barcode")
    val walletBarcode: String = ""
)
