package app.payment3

/** One order's charges as the payment details sheet shows them. */
data class OrderHistoryData(
    var totalCharge: Double = 0.0,
    var collectionCharge: Double = 0.0,
    var packagingCharge: Double = 0.0,
    var returnCharge: Double = 0.0,
    var breakableCharge: Double = 0.0,
    var codCharge: Double = 0.0,
    var deliveryCharge: Double = 0.0,
    var netAmount: Double = 0.0,
    var collectedAmount: Double = 0.0,
    var orderNumber: String? = null
)
