/*
 * Gson model bundling collection-limit and package-limit amounts as Doubles, each defaulting to
 * 0.0 when its key is missing. Inside and outside Dhaka each get a separate breakable amount.
 */
package app.limit

import com.google.gson.annotations.SerializedName

data class GenericLimitData(
    /*Collection Limit*/
    @SerializedName("collectionAmount")
    val collectionAmount: Double = 0.0,
    /*Package Limit*/
    @SerializedName("actualPackagePrice")
    val actualPackagePrice: Double = 0.0,
    @SerializedName("minimumCollectionAmount")
    val minimumCollectionAmount: Double = 0.0,
    @SerializedName("breakAbleAmountInSideDhaka")
    val breakAbleAmountInSideDhaka: Double = 0.0,
    @SerializedName("breakAbleAmountOutSideDhaka")
    val breakAbleAmountOutSideDhaka: Double = 0.0,
)
