/*
 * Send request combining recipient Destinations, a scenario key and the message text. The
 * no-argument constructor leaves all three empty.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class ViberSMSRequest(
    @SerializedName("destinations")
    val destinations: List<Destination>,
    @SerializedName("scenarioKey")
    val scenarioKey: String,
    @SerializedName("viber")
    val viber: Viber
) {
    constructor() : this(emptyList(), "", Viber())
}
