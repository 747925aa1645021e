package app.garberia

import com.google.gson.annotations.SerializedName

/**
 * PoH Applicable Response Model
 */
data class PohApplicableResponse(
    @SerializedName("pohApplicable")
    val pohApplicable: Int = 0
)
