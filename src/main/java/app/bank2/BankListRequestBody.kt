/*
 * Gson request payload sending bankName and strkey, both empty by default.
 */
package app.bank2

import com.google.gson.annotations.SerializedName

data class BankListRequestBody(
    @SerializedName("bankName")
    private var bankName: String = "",
    @SerializedName("strkey")
    private var strkey: String = ""
)
