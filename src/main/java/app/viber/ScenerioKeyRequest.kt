/*
 * Request body for creating a scenario from a list of Flow steps.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class ScenerioKeyRequest(
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("flow")
    val flow: List<Flow>,
    @SerializedName("name")
    val name: String
) {
    constructor() : this(false, emptyList(), "")

    /**
     * Marks the scenario as default under a fixed name, so callers give only the flows.
     */
    constructor(flow: List<Flow>) : this(true, flow, "My VIBER-SMS scenario")
}
