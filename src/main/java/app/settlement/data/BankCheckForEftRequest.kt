package app.settlement.data

import com.google.gson.annotations.SerializedName

/** Request body that checks whether a bank takes EFT. */
data class BankCheckForEftRequest(
    @SerializedName("bankName")
    var bankName: String? = null
)
