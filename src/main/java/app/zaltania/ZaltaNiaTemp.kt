package app.zaltania

/**
 * Live Product Temp Model
 */
data class ZaltaNiaTemp(
    var imageUrl: String = "",
    var price: Int = 0
)
