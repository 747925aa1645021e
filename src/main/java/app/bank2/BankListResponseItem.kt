/*
 * One bank branch record that Gson reads from capitalized JSON keys.
 */
package app.bank2

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so private ones like Id still get filled, but code outside the
 * class can't read them.
 */
data class BankListResponseItem(
    @SerializedName("BankCode")
    var bankCode: String = "",
    @SerializedName("BankName")
    var bankName: String = "",
    @SerializedName("BranchCode")
    private var branchCode: String = "",
    @SerializedName("BranchName")
    var branchName: String = "",
    @SerializedName("DistrictCode")
    private var districtCode: String = "",
    @SerializedName("DistrictName")
    private var districtName: String = "",
    @SerializedName("Id")
    private var id: Int = 0,
    @SerializedName("RoutingNo")
    var routingNo: String = ""
)
