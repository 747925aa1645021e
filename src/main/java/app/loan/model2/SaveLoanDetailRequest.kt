package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

data class SaveLoanDetailRequest(
    @b_2("loanId")
    val loanId: Int?,
    @b_2("isActive")
    val isActive: Boolean?,
    @b_2("isMerchantRejected")
    val isMerchantRejected: Boolean?
){
    /**
     * Given only an id, marks the loan inactive and rejected by the merchant.
     */
    constructor(id: Int?):this(
        id,
        isActive = false,
        isMerchantRejected = true
    )

    /**
     * Uses loan id 0, neither active nor rejected.
     */
    constructor():this(
        0,
        isActive = false,
        isMerchantRejected = false
    )
}
