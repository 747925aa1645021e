/*
 * Carries an approval payment request whose fields Gson maps to the JSON keys in their
 * SerializedName annotations, and which can also cross Android component boundaries as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and the nested creator
 * reads them back in that same order into the primary constructor. Adding, removing or reordering
 * a field means changing both places together, or values land in the wrong properties.
 */
package app.loan.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddLoanApprovalPaymentRequest(
    @SerializedName("approvalPaymentId")
    var approvalPaymentId: Int = 0,
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("dtAcquiredAmount")
    var dtAcquiredAmount: Int = 0,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    @SerializedName("thirdPartyAcquiredAmount")
    var thirdPartyAcquiredAmount: Int = 0,
    @SerializedName("transactionId")
    var transactionId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(approvalPaymentId)
        parcel.writeInt(courierUserId)
        parcel.writeInt(dtAcquiredAmount)
        parcel.writeInt(dalbeRenId)
        parcel.writeInt(thirdPartyAcquiredAmount)
        // writeString accepts null and readString returns it as null, so a null transactionId
        // survives the round trip.
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        // Returns 0 because the object writes no file descriptors into the parcel.
        return 0
    }

    // Reads the fields back in the order writeToParcel wrote them.
    class AddLoanApprovalPaymentRequestCreator : Parcelable.Creator<AddLoanApprovalPaymentRequest> {
        override fun createFromParcel(parcel: Parcel): AddLoanApprovalPaymentRequest {
            return AddLoanApprovalPaymentRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddLoanApprovalPaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddLoanApprovalPaymentRequest> = AddLoanApprovalPaymentRequestCreator()
    }
}
