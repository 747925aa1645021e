/*
 * Holds a JSON reply of an error string, a matched flag and an integer percentage.
 */
package app.dalberen

import com.google.gson.annotations.SerializedName

data class FaceMatchResult(

    @SerializedName("error")
    val error: String = "",

    @SerializedName("matched")
    val matched: Boolean = true,

    @SerializedName("percentage")
    val percentage: Int = 0
)
