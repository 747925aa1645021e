package route

import com.google.gson.annotations.SerializedName

/** Route between two points, as the map service returns it. */
data class RouteResponse(
    @SerializedName("routes")
    var routes: List<Route>? = emptyList()
)
