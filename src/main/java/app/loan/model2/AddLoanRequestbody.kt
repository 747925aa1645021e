/*
 * Holds the fields of a loan application request, which Gson writes under the keys named in each
 * SerializedName. Every field is nullable and defaults to zero or empty.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

data class AddLoanRequestbody(
    @SerializedName("borrowerId")
    val borrowerId: Int? = 0,
    @SerializedName("companyName")
    val companyName: String? = "",
    @SerializedName("interestedAmount")
    val interestedAmount: Int? = 0,
    @SerializedName("interestedInstallmentType")
    val interestedInstallmentType: String? = "",
    @SerializedName("interestedLoanTenure")
    val interestedLoanTenure: Int? = 0
)
