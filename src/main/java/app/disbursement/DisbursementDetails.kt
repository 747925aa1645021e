/*
 * Wraps one Account for Gson decoding and parceling, and hands both parcel directions to Account,
 * so its parcel bytes are exactly an Account's.
 */
package app.disbursement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisbursementDetails
(
    @SerializedName("account") private val account: Account = Account()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisbursementDetails> {
        override fun createFromParcel(parcel: Parcel): DisbursementDetails {
            // No marker comes before the account, so this read must stay paired with the direct
            // write in writeToParcel.
            return DisbursementDetails(Account.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DisbursementDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        account.writeToParcel(out,flags)
    }
}
