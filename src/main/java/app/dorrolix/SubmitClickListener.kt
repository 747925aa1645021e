/*
 * Handles two buttons by mode: 0 validates and submits the form, and any other value opens a
 * dialog for choosing the image source. Validation copies the inputs into fragment fields and
 * checks them along with values set earlier by the spinner, image and pickup-location handlers. It
 * stops at the first failure with a message. Only a fully valid form shows a blocking progress
 * dialog and starts the duplicate-receipt check, whose result DorroLixSubmitObserver handles.
 */
package app.dorrolix

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.cod2.DuplicateRecetCeckReq
import app.brarotro.click.DetailsDialogCancelListener
import app.brarotro.click.DialogCancelListener
import prefs.AppPrefs
import app.ui.common.PhoneValidator
import app.ui.common.showAlertDialog
import app.ui.common.showProgressDialog
import app.ui.common.showToast
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

// submit cod (0) or open the image source picker
class SubmitClickListener(val fragment: DorroLixFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Input text is copied into fragment fields first, so every check below and the
                // later submit read these stored values; a missing binding or text yields an empty
                // string.
                fragment.title = fragment.binding?.receiptNoInput?.text?.toString() ?: ""
                fragment.subtitle = fragment.binding?.customerMobileInput?.text?.toString() ?: ""
                fragment.description = fragment.binding?.amountInput?.text?.toString() ?: ""
                fragment.categoryName = fragment.binding?.sabMobileInput?.text?.toString() ?: ""
                // Checks run top to bottom and the first match wins; each failing branch shows its
                // message and turns the Unit result into false with let.
                val isValidated = when {
                    fragment.title == "" -> fragment.context?.showToast("SA রিসিপ্ট নাম্বার লিখুন", Toast.LENGTH_SHORT).let { false }
                    fragment.subtitle == "" -> fragment.context?.showToast("মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT).let { false }
                    !PhoneValidator.isValid(fragment.subtitle) -> fragment.context?.showToast("সঠিক মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT).let { false }
                    fragment.description == "" -> fragment.context?.showToast("অ্যামাউন্ট লিখুন", Toast.LENGTH_SHORT).let { false }
                    // The amount is compared as an integer: 5000 passes, and 5001 shows the limit
                    // toast.
                    fragment.description.toInt() > 5000 -> fragment.context?.showToast("অ্যামাউন্ট ৫০০০ এর বেশি হতে পারবে না", Toast.LENGTH_SHORT).let { false }
                    fragment.categoryName == "" -> fragment.context?.showToast("SA বুকিং মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT).let { false }
                    !PhoneValidator.isValid(fragment.categoryName) -> fragment.context?.showToast("সঠিক SA বুকিং মোবাইল নাম্বার লিখুন", Toast.LENGTH_SHORT).let { false }
                    // The customer number must differ from the SA booking number; a match shows an
                    // alert dialog instead of a toast.
                    fragment.subtitle == fragment.categoryName ->
                        showAlertDialog(fragment, "", "\u0986\u09aa\u09a8\u09be\u09b0 \u09af\u09c7 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09df\u09c7 \u0986\u09aa\u09a8\u09bf SA \u09ac\u09c1\u0995\u09bf\u0982 \u09a6\u09bf\u09df\u09c7\u099b\u09c7\u09a8 \u09b8\u09c7\u0987 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u099f\u09bf \u09a6\u09bf\u09a8\u0964", false, "ঠিক আছে").show().let { false }
                    // The spinner sets -1 for its first row, so a form with no counter chosen
                    // fails here.
                    fragment.selectedItemId < 1 -> fragment.context?.showToast("কাউন্টার নির্বাচন করুন", Toast.LENGTH_SHORT).let { false }
                    fragment.imageUrl == "" -> fragment.context?.showToast("ছবি নির্বাচন করুন", Toast.LENGTH_SHORT).let { false }
                    // currentPage and totalPages hold the district and thana ids set by
                    // PickupLocationLambda; 0 in either means no location was picked.
                    fragment.currentPage == 0 -> fragment.context?.showToast("পিকআপ লোকেশন নির্বাচন করুন", Toast.LENGTH_SHORT).let { false }
                    fragment.totalPages == 0 -> fragment.context?.showToast("পিকআপ লোকেশন নির্বাচন করুন", Toast.LENGTH_SHORT).let { false }
                    else -> true
                }
                if (isValidated) {
                    // The dialog is shown before the request is sent, so it blocks the screen
                    // while the duplicate check runs.
                    val progressDialog = showProgressDialog(fragment, "অনুগ্রহ করে অপেক্ষা করুন...")
                    // Not cancelable, and it is handed to DorroLixSubmitObserver along with the
                    // fragment.
                    progressDialog.setCancelable(false)
                    progressDialog.show()

                    // The request pairs the receipt number with the stored user id, and observing
                    // with viewLifecycleOwner ties the observer to the fragment's view.
                    fragment.viewModel.checkDuplicateSa(DuplicateRecetCeckReq(fragment.title, AppPrefs.userId)).observe(fragment.viewLifecycleOwner, DorroLixSubmitObserver(fragment, progressDialog))
                }
            }
            else -> {
                // One ImagePickerLambda serves both rows of the dialog; each row's listener gets
                // the dialog and the lambda.
                val textInput = ImagePickerLambda(fragment)

                val alertDialogBuilder = AlertDialog.Builder(fragment.requireContext())
                val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_picker, null)
                alertDialogBuilder.setView(dialogView)

                val actionLayout1 = dialogView.findViewById<LinearLayout>(R.id.action1)
                val actionLayout2 = dialogView.findViewById<LinearLayout>(R.id.action2)
                val closeButton = dialogView.findViewById<ImageView>(R.id.closeButton)

                val alertDialog = alertDialogBuilder.create()
                // A transparent window background lets only the inflated layout's own drawing
                // show.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                actionLayout1.setOnClickListener(DetailsDialogCancelListener(alertDialog, textInput, 1))
                actionLayout2.setOnClickListener(DialogCancelListener(alertDialog, textInput, 1))
                // app.chat.DismissOnClickListener kind 1's branch, written back: it cancels the dialog.
                closeButton.setOnClickListener { alertDialog.cancel() }

                alertDialog.show()
            }
        }
    }
}
