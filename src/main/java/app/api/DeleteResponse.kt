/*
 * Gson-mapped result of a delete call with a status code, message and success flag.
 */
package app.api

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON keep those values.
 */
data class DeleteResponse(

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("data")
    val data: List<Any> = emptyList(),

    @SerializedName("message")
    val message: String = "",

    @SerializedName("success")
    val success: Boolean = false
)
