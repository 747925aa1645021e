/*
 * Holds a disbursement bank account's fields, read from JSON through Gson and passed between
 * Android components as a Parcelable whose six strings sit in a fixed order.
 */
package app.disbursement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Account (
    @SerializedName("bank") private val bank:String = "",
    @SerializedName("branch") private val branch:String = "",
    @SerializedName("id") private val id:String = "",
    @SerializedName("no") private val no:String = "",
    @SerializedName("provider_name") private val providerName:String = "",
    @SerializedName("provider_type") private val providerType:String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Account> {
        /**
         * Reads the six strings in the exact order writeToParcel writes them. Changing only one
         * side would swap fields, and each !! throws if that position holds a null.
         */
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order with no header or count, which lets
     * DisbursementDetails embed this output directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bank)
        out.writeString(branch)
        out.writeString(id)
        out.writeString(no)
        out.writeString(providerName)
        out.writeString(providerType)
    }
}
