package app.settlement.data

import com.google.gson.annotations.SerializedName

/** Whether the bank takes EFT (isMatch 1), with the banks that matched. */
data class BankCheckForEftResponse(
    @SerializedName("isMatch")
    var isMatch: Int = 0,
    @SerializedName("bank")
    var bank: List<Bank> = emptyList()
)
