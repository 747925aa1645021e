/*
 * Request payload holding a single businessSpreadMenu string, nested under data in
 * ClickLogRequestBody.
 */
package clicklog

import com.google.gson.annotations.SerializedName

data class RequestData(
    @SerializedName("businessSpreadMenu")
    val businessSpreadMenu: String = ""
)
