/*
 * Gathers the filter values sent as a billing query's JSON body, and writes each property under
 * its SerializedName key.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillingServiceReqBody(
    @SerializedName("status")
    var status: Int?,
    @SerializedName("statusList")
    var statusList: List<Int>?,
    @SerializedName("statusGroup")
    var statusGroup: List<String>,
    @SerializedName("fromDate")
    var fromDate: String?,
    @SerializedName("toDate")
    var toDate: String?,
    @SerializedName("courierUserId")
    var courierUserId: Int?,
    @SerializedName("podNumber")
    var podNumber: String?,
    @SerializedName("orderIds")
    var orderIds: String?,
    @SerializedName("collectionName")
    var collectionName: String?,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("index")
    var index: Int?,
    @SerializedName("count")
    var count: Int?
) {
    /**
     * Sets all four Int fields to 0, all six String fields to empty and both lists to empty, so
     * callers can assign only the filters they need and no field starts null.
     */
    constructor() : this(0, emptyList(), arrayListOf(), "", "", 0, "","","","",0,0)
}
