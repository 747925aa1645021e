package app.viber

import com.google.gson.annotations.SerializedName as b_2

/**
 * The default To carries an empty phone number, not a null.
 */
data class Destination(
    @b_2("to")
    val to: To = To()
)
