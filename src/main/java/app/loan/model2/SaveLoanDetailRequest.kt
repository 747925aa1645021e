/*
 * Request body with a loan id and two flags. The secondary constructors supply fixed flag
 * combinations.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

data class SaveLoanDetailRequest(
    @SerializedName("loanId")
    val loanId: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isMerchantRejected")
    val isMerchantRejected: Boolean?
){
    /**
     * The id-only form always sends inactive and merchant-rejected, so SaveLoanDetailRequest(5)
     * gives (5, false, true).
     */
    constructor(id: Int?):this(
        id,
        isActive = false,
        isMerchantRejected = true
    )

    constructor():this(
        0,
        isActive = false,
        isMerchantRejected = false
    )
}
