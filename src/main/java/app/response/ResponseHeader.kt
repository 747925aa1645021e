/*
 * Wraps a payload in a header whose JSON keys are capitalised.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Each capitalised key maps to a camelCase property, and data may be null.
 */
data class ResponseHeader<T>(
    @SerializedName("MessageCode")
    val messageCode : Int,
    @SerializedName("MessageText")
    val messageText : String?,
    @SerializedName("DatabseTracking")
    val databaseTracking : Boolean,
    @SerializedName("Data")
    val data : T?
)
