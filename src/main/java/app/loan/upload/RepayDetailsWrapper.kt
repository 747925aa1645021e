package app.loan.upload

import com.google.gson.annotations.SerializedName

/** Repayment details of a Dana loan: the repayment account and its status ("true" or "false"). */
data class RepayDetailsWrapper(
    @SerializedName("details")
    var details: Details? = null
) {
    /** The details block. */
    data class Details(
        @SerializedName("account")
        var account: Account? = null
    )

    /** The repayment account. */
    data class Account(
        @SerializedName("status")
        var status: String? = null,
        /** The uploaded receipt's reference, sent as the repayment's ref (UploadImageCoroutine). */
        @SerializedName("description")
        var description: String? = null,
        /** The kept file's address (the dynamic form's picture answers). */
        @SerializedName("fileUrl")
        var fileUrl: String? = null,
        @SerializedName("message")
        var message: String? = null
    )
}
