/*
 * Gson model of one area with coordinates and a districtId; its timestamps stay as raw strings and
 * are not parsed.
 */
package location

import com.google.gson.annotations.SerializedName

/**
 * When the lat and lng keys are missing, both stay 0.0, which looks the same as a real zero
 * coordinate.
 */
data class Area(

    @field:SerializedName("created_at")
    val createdAt: String = "",

    @field:SerializedName("district_id")
    val districtId: Int = 0,

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("lat")
    val lat: Double = 0.0,

    @field:SerializedName("lng")
    val lng: Double = 0.0,

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("updated_at")
    val updatedAt: String = ""
)
