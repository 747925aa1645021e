package app.viber

import com.google.gson.annotations.SerializedName as b_2

data class ViberSMSRequest(
    @b_2("destinations")
    val destinations: List<Destination>,
    @b_2("scenarioKey")
    val scenarioKey: String,
    @b_2("viber")
    val viber: Viber
) {
    /**
     * Yields no destinations, an empty scenario key and empty text.
     */
    constructor() : this(emptyList(), "", Viber())
}
