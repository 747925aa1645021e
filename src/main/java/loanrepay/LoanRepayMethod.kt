/*
 * Describes one account a loan can be repaid to. Gson reads it from JSON, and Android passes it
 * between components as a Parcelable. A parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the seven strings in the same order.
 */
package loanrepay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanRepayMethod(
    @SerializedName("ac_id") val acId: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("ac_no") val acNo: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("branch") val branch: String? = "",
    @SerializedName("bank") val bank: String? = ""
) : Parcelable {
    /**
     * Zero means no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the constructor parameter order that createFromParcel reads back. Null
     * fields are written as null strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acId)
        out.writeString(icon)
        out.writeString(acNo)
        out.writeString(type)
        out.writeString(phone)
        out.writeString(branch)
        out.writeString(bank)
    }

    companion object CREATOR : Parcelable.Creator<LoanRepayMethod> {
        override fun createFromParcel(parcel: Parcel): LoanRepayMethod {
            return LoanRepayMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanRepayMethod?> {
            return arrayOfNulls(size)
        }
    }
}
