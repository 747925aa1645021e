package app.quickorder.model

/**
 * All parameters have defaults, so a no-argument constructor also exists.
 */
data class ActionViewModel(
    @oo.b_2("buttonName") var buttonName: String? = "",
    @oo.b_2("statusUpdate") var statusUpdate: Int = 0,
    @oo.b_2("statusMessage") var statusMessage: String? = "",
    @oo.b_2("colorCode") var colorCode: String? = ""
)
