package area

import com.google.gson.annotations.SerializedName as b_2

/**
 * lat and lng default to 0.0, so a missing coordinate looks like a real point at 0,0.
 */
data class Area(
    @b_2("created_at") val createdAt: String = "",
    @b_2("district_id") val districtId: Int = 0,
    @b_2("id") val id: Int = 0,
    @b_2("lat") val lat: Double = 0.0,
    @b_2("lng") val lng: Double= 0.0,
    @b_2("name") val name: String = "",
    @b_2("updated_at") val updatedAt: String = ""
)
