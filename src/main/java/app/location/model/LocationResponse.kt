package app.location.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both lists default to empty; area elements are untyped and may be null.
 */
data class LocationResponse(
    @b_2("DistrictInfo")
    val districtInfo: List<DistrictInfoModel> = emptyList(),
    @b_2("Area")
    val area: List<Any?> = emptyList()
)
