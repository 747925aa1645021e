/*
 * Models an eKYC error body read from JSON, with a message list for each field.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without date_of_birth, it reuses the nid list.
 */
data class ErrorResponseForEkyc(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("message")
    val messageEkycError: String? = "",
    @SerializedName("nid")
    val nid: List<String> = emptyList(),
    @SerializedName("date_of_birth")
    val date_of_birth: List<String> = nid,
)
