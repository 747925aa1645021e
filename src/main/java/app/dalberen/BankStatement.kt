/*
 * Describes one bank statement record that Gson maps from JSON and that moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the eight
 * fields in one fixed order: three ints, then five strings. CREATOR rebuilds instances through
 * that constructor. Only the two ids are var, and clearBankStatementId zeroes the first of them in
 * place.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankStatement(
    @SerializedName("bankStatementId")
    var bankStatementId: Int = 0,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    @SerializedName("noOfMonthsBS")
    val noOfMonthsBS: Int = 0,
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("accHolderName")
    val accHolderName: String = "",
    @SerializedName("accountNo")
    val accountNo: String = "",
    @SerializedName("statementType")
    val statementType: String = "",
    @SerializedName("statementUrl")
    val statementUrl: String = "",
): Parcelable {
    /**
     * Each readString result is forced non-null with !!, so a parcel that holds a null string
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bankStatementId)
        parcel.writeInt(dalbeRenId)
        parcel.writeInt(noOfMonthsBS)
        parcel.writeString(bankName)
        parcel.writeString(accHolderName)
        parcel.writeString(accountNo)
        parcel.writeString(statementType)
        parcel.writeString(statementUrl)
    }

    /**
     * The data class's equals and hashCode include bankStatementId, so clearing it changes how
     * this object compares.
     */
    fun clearBankStatementId(){
        bankStatementId = 0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankStatement> {
        override fun createFromParcel(parcel: Parcel): BankStatement {
            return BankStatement(parcel)
        }

        override fun newArray(size: Int): Array<BankStatement?> {
            return arrayOfNulls(size)
        }
    }
}
