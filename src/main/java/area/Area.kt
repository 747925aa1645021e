/*
 * Maps one area record from JSON with Gson. Snake_case keys bind to camelCase properties, and any
 * missing key keeps its zero or empty default.
 */
package area

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("district_id") val districtId: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lng") val lng: Double= 0.0,
    @SerializedName("name") val name: String = "",
    @SerializedName("updated_at") val updatedAt: String = ""
)
