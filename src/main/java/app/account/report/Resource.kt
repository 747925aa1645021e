package app.account.report

import com.google.gson.annotations.SerializedName

/** A report resource as the loan report service returns it: the common answer's model and error flag. */
class Resource(
    @SerializedName("model") val model: Any? = null,
    @SerializedName("didError") val didError: Boolean = false
) {
    /** True when the server answered without an error (read as a property by the bank page). */
    @get:JvmName("succeeded")
    val isSuccess: Boolean get() = !didError

    /** True when the server answered without an error. */
    fun isSuccess(): Boolean = !didError
}
