/*
 * Declares one Retrofit route lookup whose start and end coordinates fill a single path segment
 * joined by a semicolon, with overview, alternatives and steps sent as query strings.
 */
package app.api2

import app.network.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import route.RouteResponse

interface RouteService {

    @GET("v1/api/route/YOUR_API_KEY/{startLngLat};{endLngLat}")
    suspend fun getRoute(
        @Path("startLngLat") startLngLat: String,
        @Path("endLngLat") endLngLat: String,
        @Query("overview") overview: String,
        @Query("alternatives") alternatives: String,
        @Query("steps") steps: String,
    ): Result<RouteResponse, Any>
}
