package app.garberia

import com.google.gson.annotations.SerializedName

/**
 * Merchant PoH Eligibility Check Response Model
 */
data class MerchantPoHEligibilityCheckResponse(
    @SerializedName("NetPayableAmount")
    val netPayableAmount: Int = 0
)
