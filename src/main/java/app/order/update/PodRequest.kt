package app.order.update

import com.google.gson.annotations.SerializedName

/**
 * An exchange order asked for an existing order: the amount to collect (0 for delivery only), the
 * exchanged product's price and its description.
 */
data class PodRequest(
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("collectionAmount")
    val collectionAmount: Double = 0.0,
    @SerializedName("actualPackagePrice")
    val actualPackagePrice: Double = 0.0,
    @SerializedName("productDescription")
    val productDescription: String = ""
)
