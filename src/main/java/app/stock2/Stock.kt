/*
 * Holds one stock entry from JSON, with quantity kept private and exposed only through
 * getQuantity.
 */
package app.stock2

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("note")
    val note: String = "",
    @SerializedName("quantity")
    private val quantity: Int = 0
) {
    fun getQuantity(): Int {
        return quantity
    }
}
