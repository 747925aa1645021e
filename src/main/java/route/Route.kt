package route

import com.google.gson.annotations.SerializedName

/** One route of a [RouteResponse]: its path as an encoded polyline (1e-5 degree precision). */
data class Route(
    @SerializedName("geometry")
    var geometry: String? = null
)
