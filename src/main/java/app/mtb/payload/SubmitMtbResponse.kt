/*
 * Holds a response code and message from a submit call, parsed by Gson. Outside code can read only
 * the message, and the code appears only in toString and in equality.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

class SubmitMtbResponse(
    @SerializedName("responseCode")
    private var responseCode: String? = "",

    @SerializedName("responseMessage")
    private var responseMessage: String? = "",
) {
    override fun toString(): String {
        return "SubmitMtbResponse(responseCode=$responseCode, responseMessage=$responseMessage)"
    }

    fun getResponseMessage(): String?{
        return responseMessage
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitMtbResponse) return false

        if (responseCode != other.responseCode) return false
        if (responseMessage != other.responseMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Either nullable field contributes 0 when null, so a response with both fields null
        // hashes to 0.
        var result = responseCode.hashCode()
        result = 31 * result + responseMessage.hashCode()
        return result
    }
}
