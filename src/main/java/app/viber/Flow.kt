package app.viber

import com.google.gson.annotations.SerializedName as b_2

data class Flow(
    @b_2("channel")
    val channel: String,
    @b_2("from")
    val from: String
) {
    /**
     * No-argument form leaves both channel and from empty.
     */
    constructor() : this("", "")

    /**
     * Fixes channel to VIBER, so only the sender varies.
     */
    constructor(from: String) : this("VIBER", from)
}
