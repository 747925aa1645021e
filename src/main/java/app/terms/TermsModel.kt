/*
 * Gson model for general, voucher and registration terms texts, each nullable with an empty-string
 * default, plus a private id read from "id".
 */
package app.terms

import com.google.gson.annotations.SerializedName

data class TermsModel(
    @SerializedName("id")
    private val termsId: Int = 0,
    @SerializedName("termsConditions")
    val termsConditions: String? = "",
    @SerializedName("voucherTermsConditions")
    val voucherTermsConditions: String? = "",
    @SerializedName("registerTermsConditions")
    val registerTermsConditions: String? = "",
)
