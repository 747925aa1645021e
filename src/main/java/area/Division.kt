package area

import com.google.gson.annotations.SerializedName

/** A division of the Wellera shop areas, with its districts. */
data class Division(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("districts")
    var districts: List<District> = emptyList()
)
