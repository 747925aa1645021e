package app.loan.asset

import com.google.gson.annotations.SerializedName

/** Response of the CIB check: where the report can be downloaded. */
data class CibResponse(
    @SerializedName("url")
    var url: String? = null
)
