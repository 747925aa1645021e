package lannonex

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to an empty string, so the request can be built with any subset of fields.
 */
data class LannoNexListRequest(
    @b_2("Mobile")
    val mobile:String="",
    @b_2("FromDate")
    val fromDate:String="",
    @b_2("ToDate")
    val toDate:String=""
)
