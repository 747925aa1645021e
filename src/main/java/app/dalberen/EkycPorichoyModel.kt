/*
 * Wraps a JSON reply of an errorCode, a passKyc string and a nested Voter object.
 */
package app.dalberen

import com.google.gson.annotations.SerializedName

data class EkycPorichoyModel (
    @SerializedName("errorCode")
    val errorCode: Int = 0,

    @SerializedName("passKyc")
    val passKyc: String = "",

    @SerializedName("voter")
    val voter: Voter = Voter()
)
