/*
 * Holds the MaxLimit value that sits nested in GetAllowedLoanLimitResponse.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("MaxLimit")
    val maxLimit: String? = ""
)
