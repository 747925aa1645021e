/*
 * Holds the request id returned by the log-saving call, with equals, hashCode and toString based
 * on that single value.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

class SaveMtbLogResponse(
    @SerializedName("requestId")
    var requestId: String? = "",
) {
    override fun toString(): String {
        return "SaveMTBLogResponse(requestId=$requestId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveMtbLogResponse) return false

        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null requestId hashes to 0 through Kotlin's nullable hashCode.
        return requestId.hashCode()
    }
}
