/*
 * Wraps one optional comment string as a Parcelable. writeToParcel and createFromParcel must
 * handle the same fields in the same order, or reading back will misalign.
 */
package app.loan.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("comment")
    val comment: String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads back the one string that writeToParcel wrote, which may be null.
            return Comment(parcel.readString())
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
