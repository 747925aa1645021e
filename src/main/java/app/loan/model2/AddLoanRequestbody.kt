package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, yet each defaults to zero or empty, not null.
 */
data class AddLoanRequestbody(
    @b_2("borrowerId")
    val borrowerId: Int? = 0,
    @b_2("companyName")
    val companyName: String? = "",
    @b_2("interestedAmount")
    val interestedAmount: Int? = 0,
    @b_2("interestedInstallmentType")
    val interestedInstallmentType: String? = "",
    @b_2("interestedLoanTenure")
    val interestedLoanTenure: Int? = 0
)
