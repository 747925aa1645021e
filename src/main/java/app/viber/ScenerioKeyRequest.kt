package app.viber

import com.google.gson.annotations.SerializedName as b_2

data class ScenerioKeyRequest(
    @b_2("default")
    val default: Boolean,
    @b_2("flow")
    val flow: List<Flow>,
    @b_2("name")
    val name: String
) {
    constructor() : this(false, emptyList(), "")

    /**
     * Marks the scenario as default and gives it a fixed name.
     */
    constructor(flow: List<Flow>) : this(true, flow, "My VIBER-SMS scenario")
}
