/*
 * One step of a scenario, pairing a channel with a sender.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class Flow(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("from")
    val from: String
) {
    constructor() : this("", "")

    /**
     * Fixes the channel to VIBER.
     */
    constructor(from: String) : this("VIBER", from)
}
