/*
 * Holds a loan's status as Gson reads it from JSON, and lets Android pass it between components
 * inside a Parcel. writeToParcel emits the twenty fields in declaration order and nests
 * DisbursementDetails and FeeDetails inline. The CREATOR companion rebuilds the object by reading
 * the fields back in that same sequence. The parcel carries no field names, so both sides must
 * change together: any write that is added, removed or reordered shifts every read after it.
 */
package app.disbursement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanStatusModelV3(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("approved")
    val approved: Int = 0,
    @SerializedName("comment")
    private val comment: String = "",
    @SerializedName("credited")
    private val credited: Int = 0,
    @SerializedName("disbursement_details")
    private val disbursementDetails: DisbursementDetails = DisbursementDetails(),
    @SerializedName("fee")
    private val fee: Int = 0,
    @SerializedName("fee_details")
    private val feeDetails: FeeDetails = FeeDetails(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("installment_no")
    val installmentNo: String = "",
    @SerializedName("interest")
    private val interest: Int = 0,
    @SerializedName("interest_percentage")
    private val interestPercentage: String = "",
    @SerializedName("monthly_emi")
    val monthlyEmi: String = "",
    @SerializedName("next_repayment_date")
    val nextRepaymentDate: String = "",
    @SerializedName("next_repayment_message")
    private val nextRepaymentMessage: String = "",
    @SerializedName("paid")
    val paid: String = "",
    @SerializedName("payable")
    private val payable: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("tenor")
    val tenor: String = "",
    @SerializedName("type")
    private val type: String = "",
    @SerializedName("unpaid")
    val unpaid: Int = 0
) : Parcelable {

    /**
     * amount and approved are the first two Ints written, so the first two readInt calls in
     * createFromParcel land on them. Swapping those two writes would exchange the values silently
     * rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(approved)
        parcel.writeString(comment)
        parcel.writeInt(credited)
        // The nested object is written directly, with no class name or null marker, so reading
        // must call DisbursementDetails.CREATOR rather than readParcelable.
        disbursementDetails.writeToParcel(parcel, flags)
        parcel.writeInt(fee)
        feeDetails.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        parcel.writeString(installmentNo)
        parcel.writeInt(interest)
        parcel.writeString(interestPercentage)
        parcel.writeString(monthlyEmi)
        parcel.writeString(nextRepaymentDate)
        parcel.writeString(nextRepaymentMessage)
        parcel.writeString(paid)
        parcel.writeInt(payable)
        parcel.writeString(status)
        parcel.writeString(tenor)
        parcel.writeString(type)
        parcel.writeInt(unpaid)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }
    /**
     * Because the companion is named CREATOR, Kotlin exposes it as a static CREATOR field, which
     * is where Android looks for the Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<LoanStatusModelV3> {
        override fun createFromParcel(parcel: Parcel): LoanStatusModelV3 {
            // The !! assertions rely on writeToParcel having written only non-null Strings; a null
            // in a string slot would throw here.
            return LoanStatusModelV3(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                DisbursementDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                FeeDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoanStatusModelV3?> {
            // Returns an array of the requested size filled with nulls, as the Creator contract
            // expects.
            return arrayOfNulls(size)
        }
    }

}
