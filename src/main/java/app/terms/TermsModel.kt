package app.terms

import com.google.gson.annotations.SerializedName as b_2

/**
 * The three texts default to empty but stay nullable, so readers must still handle null.
 */
data class TermsModel(
    @b_2("id")
    private val termsId: Int = 0,
    @b_2("termsConditions")
    val termsConditions: String? = "",
    @b_2("voucherTermsConditions")
    val voucherTermsConditions: String? = "",
    @b_2("registerTermsConditions")
    val registerTermsConditions: String? = "",
)
