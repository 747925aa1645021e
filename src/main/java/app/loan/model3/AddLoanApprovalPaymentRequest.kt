package app.loan.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class AddLoanApprovalPaymentRequest(
    @b_2("approvalPaymentId")
    var approvalPaymentId: Int = 0,
    @b_2("courierUserId")
    var courierUserId: Int = 0,
    @b_2("dtAcquiredAmount")
    var dtAcquiredAmount: Int = 0,
    @b_2("dalbeRenId")
    var dalbeRenId: Int = 0,
    @b_2("thirdPartyAcquiredAmount")
    var thirdPartyAcquiredAmount: Int = 0,
    @b_2("transactionId")
    var transactionId: String? = ""
) : Parcelable {

    /**
     * The write order is the parcel format: five ints, then the string. Any field added or moved
     * must change createFromParcel in exactly the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(approvalPaymentId)
        parcel.writeInt(courierUserId)
        parcel.writeInt(dtAcquiredAmount)
        parcel.writeInt(dalbeRenId)
        parcel.writeInt(thirdPartyAcquiredAmount)
        // writeString accepts null, and readString gives it back as null.
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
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
