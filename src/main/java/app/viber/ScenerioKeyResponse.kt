/*
 * Reply to a scenario request, giving back its name, default flag and flows along with its key.
 * The flows stay untyped.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class ScenerioKeyResponse(
    @SerializedName("default")
    val default: Boolean = false,
    @SerializedName("flow")
    val flow: List<Any> = emptyList(),
    @SerializedName("key")
    val key: String = "",
    @SerializedName("name")
    val name: String = ""
)
