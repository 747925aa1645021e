/*
 * One branch entry holding a code, name, district, thana and post code, each read as a nullable
 * string.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

/**
 * The post code is a String, so leading zeros or non-digit codes come through unchanged.
 */
data class GetMTBALLBranchResponse(
    @SerializedName("branchCode")
    val branchCode: String? = "",
    @SerializedName("branchName")
    val branchName: String? = "",
    @SerializedName("district")
    val district: String? = "",
    @SerializedName("postCode")
    val postCode: String? = "",
    @SerializedName("thana")
    val thana: String? = ""
)
