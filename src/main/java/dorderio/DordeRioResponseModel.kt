/*
 * Gson model of a response with a numeric range (min, max, step), a tenor type and a list of tenor
 * values.
 */
package dorderio

import com.google.gson.annotations.SerializedName

/**
 * The snake_case key tenor_type maps to tenorType.
 */
data class DordeRioResponseModel(

    @field:SerializedName("step")
    val step: Int = 0,

    @field:SerializedName("max")
    val max: Int = 0,

    @field:SerializedName("min")
    val min: Int = 0,

    @field:SerializedName("tenor_type")
    val tenorType: String = "",

    @field:SerializedName("tenors")
    val tenors: List<Int> = emptyList()
)
