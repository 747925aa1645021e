package app.zaltania2

import com.google.gson.annotations.SerializedName

/** A product of a live schedule. */
data class ZaltaNiaData(
    @SerializedName("isSoldOut")
    var isSoldOut: Boolean = false
)
