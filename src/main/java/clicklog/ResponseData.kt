/*
 * Response payload holding a single businessSpreadMenu string, nested under data in
 * ClickLogResponse.
 */
package clicklog

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("businessSpreadMenu")
    val businessSpreadMenu: String = ""
)
