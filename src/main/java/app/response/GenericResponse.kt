/*
 * Wraps any response payload with a message, an error flag and a status code.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * The model is nullable, and statusCode is kept as a string rather than a number.
 */
data class GenericResponse<T>(
    @SerializedName("message")
    val message: String,
    @SerializedName("didError")
    val didError: Boolean,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("model")
    val model: T?
)
