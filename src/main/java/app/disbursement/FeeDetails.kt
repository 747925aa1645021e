/*
 * Holds six fee components from a disbursement response, each an Int amount paired with a String
 * rate, decoded by Gson from snake_case keys. It travels between Android components as a
 * Parcelable of twelve values in alternating int and string order. Parcel stores values by
 * position and not by name, so the creator's read order must mirror writeToParcel field for field.
 */
package app.disbursement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Amounts are whole Ints and rates stay raw Strings; nothing here parses a rate or checks it
 * against its amount.
 */
data class FeeDetails
(
    @SerializedName("convenience_fee") private val convenienceFee:Int = 0,
    @SerializedName("convenience_fee_rate") private val convenienceFeeRate:String = "",
    @SerializedName("digital_onboarding_fee") private val digitalOnboardingFee:Int=0,
    @SerializedName("digital_onboarding_fee_rate") private val digitalOnboardingFeeRate:String= "",
    @SerializedName("documentation_fee") private val documentationFee:Int =0,
    @SerializedName("documentation_fee_rate") private val documentationFeeRate:String ="",
    @SerializedName("others") private val others:Int = 0,
    @SerializedName("others_rate") private val othersRate:String= "",
    @SerializedName("processing_fee") private val processingFee:Int= 0,
    @SerializedName("processing_fee_rate") private val processingFeeRate:String= "",
    @SerializedName("service_charge") private val serviceCharge: Int=0,
    @SerializedName("service_charge_rate") private val serviceChargeRate: String= ""
                              ) :Parcelable{
    companion object CREATOR : Parcelable.Creator<FeeDetails> {
        override fun createFromParcel(parcel: Parcel): FeeDetails {
            // Reads an int and then a string for each fee in declaration order: the first readInt
            // fills convenienceFee and the next readString fills convenienceFeeRate. Reading a
            // type out of order would misread every value that follows.
            return FeeDetails(
                parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<FeeDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
      return 0
    }

    // Each fee is written as its amount and then its rate, the same pairing the creator expects. A
    // new field must go in at the same position on both sides.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(convenienceFee)
        out.writeString(convenienceFeeRate)
        out.writeInt(digitalOnboardingFee)
        out.writeString(digitalOnboardingFeeRate)
        out.writeInt(documentationFee)
        out.writeString(documentationFeeRate)
        out.writeInt(others)
        out.writeString(othersRate)
        out.writeInt(processingFee)
        out.writeString(processingFeeRate)
        out.writeInt(serviceCharge)
        out.writeString(serviceChargeRate)
    }

}
