/*
 * Generic Gson envelope whose data payload is typed by T and may be null.
 */
package app.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GarnoBexGenericResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T?
)
