package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * No defaults here, so every property must be given at construction.
 */
data class DanaMatchColumnResponse(
    @b_2("danaProperty")
    var danaProperty: String,
    @b_2("dtProperty")
    var dtProperty: String,
    @b_2("value")
    var value: String
)
