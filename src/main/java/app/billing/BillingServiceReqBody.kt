package app.billing

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable fields may be left unset, but statusGroup and mobile are always required.
 */
data class BillingServiceReqBody(
    @b_2("status")
    var status: Int?,
    @b_2("statusList")
    var statusList: List<Int>?,
    @b_2("statusGroup")
    var statusGroup: List<String>,
    @b_2("fromDate")
    var fromDate: String?,
    @b_2("toDate")
    var toDate: String?,
    @b_2("courierUserId")
    var courierUserId: Int?,
    @b_2("podNumber")
    var podNumber: String?,
    @b_2("orderIds")
    var orderIds: String?,
    @b_2("collectionName")
    var collectionName: String?,
    @b_2("mobile")
    var mobile: String,
    @b_2("index")
    var index: Int?,
    @b_2("count")
    var count: Int?
) {
    /**
     * Leaves every nullable field non-null: numbers 0, strings empty, both lists empty, so a
     * no-argument instance never holds null.
     */
    constructor() : this(0, emptyList(), arrayListOf(), "", "", 0, "","","","",0,0)
}
