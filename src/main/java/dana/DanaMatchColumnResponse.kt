/*
 * Pairs a danaProperty name with a dtProperty name and a value.
 */
package dana

import com.google.gson.annotations.SerializedName

data class DanaMatchColumnResponse(
    @SerializedName("danaProperty")
    var danaProperty: String,
    @SerializedName("dtProperty")
    var dtProperty: String,
    @SerializedName("value")
    var value: String
)
