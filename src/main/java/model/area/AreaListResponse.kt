/*
 * Reply envelope holding code, message and success around the AreaListData payload.
 */
package model.area

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty AreaListData, so a missing key yields an empty area list.
 */
data class AreaListResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: AreaListData = AreaListData(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
