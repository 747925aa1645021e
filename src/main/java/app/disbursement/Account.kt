package app.disbursement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Account (
    @b_2("bank") private val bank:String = "",
    @b_2("branch") private val branch:String = "",
    @b_2("id") private val id:String = "",
    @b_2("no") private val no:String = "",
    @b_2("provider_name") private val providerName:String = "",
    @b_2("provider_type") private val providerType:String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // The six strings are read in exactly the order writeToParcel writes them (bank,
            // branch, id, no, providerName, providerType). Reordering either side silently swaps
            // the values between fields.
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
     * Only non-null properties are written, so the !! reads in createFromParcel never see a null
     * from this writer.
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
