/*
 * Gson model reading only a message string, empty by default.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

data class SaveMerchantWiseEmisFromAppRes(
    @SerializedName("message")
    val message: String? = ""
)
