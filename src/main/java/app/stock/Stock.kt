/*
 * Stock entry parsed from JSON; only quantity is readable, while date and note stay private.
 */
package app.stock

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("date")
    private val date: String = "",
    @SerializedName("note")
    private val note: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0
)
