/*
 * Top-level Gson response with a list of districts and an untyped area list, both empty when their
 * keys are missing.
 */
package app.location.model

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("DistrictInfo")
    val districtInfo: List<DistrictInfoModel> = emptyList(),
    @SerializedName("Area")
    val area: List<Any?> = emptyList()
)
