/*
 * Wraps a mobile number as a Gson request body under the key MobileNum, with equality based on
 * that one value.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

class MobileNumRequest(
    @SerializedName("MobileNum")
    private var MobileNum: String? = "",
) {
    override fun toString(): String {
        return "RequestDataX(mobileNum=$MobileNum)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileNumRequest) return false

        if (MobileNum != other.MobileNum) return false

        return true
    }

    override fun hashCode(): Int {
        // A null number hashes to 0 through Kotlin's nullable hashCode.
        return MobileNum.hashCode()
    }
}
