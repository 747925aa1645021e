/*
 * Holds a mobile number and date range, serialized by Gson under capitalized JSON keys.
 */
package lannonex

import com.google.gson.annotations.SerializedName

data class LannoNexListRequest(
    @SerializedName("Mobile")
    val mobile:String="",
    @SerializedName("FromDate")
    val fromDate:String="",
    @SerializedName("ToDate")
    val toDate:String=""
)
