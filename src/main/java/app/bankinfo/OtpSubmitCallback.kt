/*
 * Runs when the user submits an OTP for a bank info change. It asks the fragment's bankViewModel
 * to verify the code with the name, number and type given at construction. On success it dismisses
 * the OTP sheet, shows a progress dialog and builds the update request from the fragment's pending
 * fields and AppPrefs. It then stores a confirmation text on the fragment, with before-and-after
 * details when the fragment's bankAccount has a non-empty accountNo and only the new details
 * otherwise. Finally it observes the update with BankListObserver type 1. The Ref.ObjectRef fields
 * are read when the callback runs, so values written into them after construction are the ones
 * sent.
 */
package app.bankinfo

import android.widget.Toast
import app.addorder.FunctionForwardObserver
import app.payment.bkash.BankBkashInfoRequestBody
import app.ui.common.DialogUtils
import teltanor.TeltaNorBottomSheet
import kotlin.jvm.internal.Ref
import prefs.AppPrefs

class OtpSubmitCallback(
    val fragment: BankInfoFragment,
    val nameField: Ref.ObjectRef<String>,
    val numberField: Ref.ObjectRef<String>,
    val type: Int,
    val verifyRepository: TeltaNorBottomSheet
) : (String) -> Unit {

    /**
     * Each call adds another observer to what verifyOtp returns; the observer is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun invoke(otp: String) {
        // Verify OTP using passed data
        fragment.bankViewModel.verifyOtp(
            otp,
            nameField.element,
            numberField.element,
            type
        ).observe(fragment.viewLifecycleOwner, FunctionForwardObserver({ value ->
            if (value != null) {
                // The value is a nullable Boolean: true means verified, false means the code was
                // rejected, and null is treated as a failed call in the outer else.
                if (value) {
                    // OTP is valid — proceed with the bank info update
                    verifyRepository.dismissSheet()

                    // BankListObserver receives this same dialog instance and passes it on to
                    // handleUpdateResult.
                    val userUpdateDialog =
                        DialogUtils.showProgressDialog(fragment, "অনুগ্রহ করে অপেক্ষা করুন...")
                    // The dialog is cancelable, so the user can close the wait dialog before the
                    // update result arrives.
                    userUpdateDialog.setCancelable(true)
                    userUpdateDialog.show()

                    // userId and createdBy both come from userIdKey and fall back to 0 when no
                    // user is stored. The otp sent here is the code that was just verified.
                    val request = BankBkashInfoRequestBody(
                        branchName = fragment.branchName,
                        accountNo = fragment.accountNumber,
                        accountHolderName = "",
                        bankName = fragment.resultMessage,
                        picture = "",
                        branchName2 = fragment.pendingValue,
                        userId = AppPrefs.pref.getInt("userIdKey", 0),
                        routingNo = fragment.bankName,
                        createdBy = AppPrefs.pref.getInt("userIdKey", 0),
                        otp = otp,
                        mobile = AppPrefs.pref.getString("mobile", "")!!
                    )

                    // Check if bank account info is available
                    val hasAccountInfo = fragment.bankAccount?.accountNo?.isNotEmpty() == true

                    // Compose the notification message with or without bank account details
                    val notificationMessage = if (hasAccountInfo) {
                        "আপনার পূর্ববর্তী ব্যাংক একাউন্ট হোল্ডারের নাম: ${fragment.bankAccount!!.accountHolderName}, " +
                                "একাউন্ট নম্বর: ${fragment.bankAccount!!.accountNo}, " +
                                "ব্যাংক নাম: ${fragment.bankAccount!!.bankName}, " +
                                "ব্যাংক ব্রাঞ্চ: ${fragment.bankAccount!!.branchName}, " +
                                "রাউটিং নম্বর: ${fragment.bankAccount!!.routingNo} " +
                                "থেকে ব্যাংক একাউন্ট হোল্ডারের নাম: ${fragment.branchName}, " +
                                "একাউন্ট নম্বর: ${fragment.accountNumber}, " +
                                "ব্যাংক নাম: ${fragment.resultMessage}, " +
                                "ব্যাংক ব্রাঞ্চ: ${fragment.pendingValue}, " +
                                "রাউটিং নম্বর: ${fragment.bankName} তে সফলভাবে আপডেট করা হ\u09dfেছে। না হ\u09dfে থাকলে জানান এই নম্বরে 01700000000"
                    } else {
                        "আপনার ব্যাংক একাউন্ট হোল্ডারের নাম: ${fragment.branchName}, " +
                                "একাউন্ট নম্বর: ${fragment.accountNumber}, " +
                                "ব্যাংক নাম: ${fragment.resultMessage}, " +
                                "ব্যাংক ব্রাঞ্চ: ${fragment.pendingValue}, " +
                                "রাউটিং নম্বর: ${fragment.bankName} সফলভাবে আপডেট করা হ\u09dfেছে। না হ\u09dfে থাকলে জানান এই নম্বরে 01700000000"
                    }

                    // Keep the message on the fragment
                    fragment.notificationText = notificationMessage

                    // Call view model to update bank info
                    fragment.bankViewModel.updateBankInfo(request)
                        .observe(
                            fragment.viewLifecycleOwner,
                            BankListObserver(
                                userUpdateDialog,
                                fragment,
                                1
                            )
                        )

                } else {
                    // OTP failed validation
                    fragment.context?.let { context ->
                        DialogUtils.showToast(context, "ওটিপি কোডটি সঠিক ন\u09af\u09bc", Toast.LENGTH_SHORT)
                    }
                }
            } else {
                // No result from the verification
                fragment.context?.let { context ->
                    DialogUtils.showToast(
                        context,
                        "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }, 4))
    }
}
