/*
 * Gson request body of order filters: status values and groups, a date range, order, courier and
 * pod identifiers, a mobile number, and index/count paging.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Most fields default to 0 or an empty string instead of null, so an unset filter is still sent,
 * because Gson skips null fields unless told otherwise.
 */
data class CODReqBody(
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("statusList")
    val statusList: List<Int>? = listOf(),
    @SerializedName("statusGroup")
    val statusGroup: List<String> = mutableListOf(),
    @SerializedName("fromDate")
    val fromDate: String? = "",
    @SerializedName("toDate")
    val toDate: String? = "",
    @SerializedName("orderType")
    val orderType: String = "",
    @SerializedName("courierUserId")
    val courierUserId: Int? = 0,
    @SerializedName("podNumber")
    val podNumber: String? = "",
    @SerializedName("orderIds")
    val orderIds: String? = "",
    @SerializedName("collectionName")
    val collectionName: String? = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("index")
    val index: Int? = 0,
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("year")
    val year: Int? = 0
)
