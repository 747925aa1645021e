/*
 * Runs after an NID validity check and dismisses the progress dialog first. On true it builds a
 * JPEG multipart photo part from the captured bitmap and applies a year-based age check. A passing
 * check requests NID details, observed by VerifyResultLambda; a failing one puts an error on
 * amountView.
 */
package app.ui.clicks

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlin.jvm.internal.Ref

class SubmitEkycLambda(
    val progressDialog: ProgressDialog,
    val fragment: NidVerificaionFragment,
    val nidNumber: String
) : (Any?) -> Unit {
    override fun invoke(valid: Any?) {
        progressDialog.dismiss()
        if (valid as Boolean) {
            fragment.nidNumber = nidNumber
            // This local nidNumber shadows the constructor property, which was just stored on the
            // fragment. The holder instead carries the NID field text on to VerifyResultLambda.
            val nidNumber = Ref.ObjectRef<String>()
            nidNumber.element = fragment.binding?.loadingView?.text.toString()
            val dob = Ref.ObjectRef<String>()
            dob.element = fragment.binding?.contentView?.text.toString()

            val bitmap = fragment.capturedBitmap
            val outputStream = ByteArrayOutputStream()
            // With no captured bitmap nothing is written, so the part carries an empty body.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val byteArray = outputStream.toByteArray()

            val mediaType = "multipart/form-data; boundary=YOUR_BOUNDARY".toMediaTypeOrNull()
            val requestBody = byteArray.toRequestBody(mediaType)

            val filePart =
                MultipartBody.Part.createFormData("photo", "photo.jpg", requestBody)

            Log.d("Ekyc2", "verifyEKYC: " + fragment.ekycModel)
            val birthYear = fragment.pendingDob?.substring(0, 4)
            // The substring runs even when pendingDob supplies the year, so date field text
            // shorter than four characters throws StringIndexOutOfBoundsException.
            val enteredYear = dob.element.substring(0, 4)
            // Only applicants aged 18 or older are sent for verification
            if (Calendar.getInstance().get(Calendar.YEAR) - (birthYear?.toInt() ?: enteredYear.toInt()) >= 18) {
                fragment.viewModel
                    .fetchNidDetails(nidNumber.element, dob.element, filePart).observe(fragment.viewLifecycleOwner, Observer<Any?>(VerifyResultLambda(fragment, nidNumber, dob)))
            } else {
                fragment.binding?.nidInputLayout?.isErrorEnabled = false
                fragment.binding?.contentView?.requestFocus()
                fragment.binding?.amountView?.error =
                    "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u099c\u09a8\u09cd\u09ae\u09a4\u09be\u09b0\u09bf\u0996 \u09a6\u09bf\u09a8"
            }
        } else {
            progressDialog.dismiss()
        }
    }

}
