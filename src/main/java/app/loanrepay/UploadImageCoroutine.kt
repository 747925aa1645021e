/*
 * Uploads the picked image parts and, on success, submits the repayment. run calls the upload API
 * on the caller's dispatcher, then on the main thread dismisses the progress dialog and shows a
 * toast. A success that carries details stores the account description on the fragment and passes
 * the status code, transaction id and description to submitRepayment. A success without details,
 * or any other result, only shows the error toast.
 */
package app.loanrepay

import android.app.ProgressDialog
import android.widget.Toast
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loanrepay.LoanRepayRequest
import app.network.Result
import okhttp3.MultipartBody

class UploadImageCoroutine(
    private val fragment: LoanRepayFinalFragment,
    private val parts: List<MultipartBody.Part>,
    private val progressDialog: ProgressDialog
) {
    suspend fun run() {
        val result = fragment.repository.value.danaApi.imageUpload(parts)
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            if (result is Result.Success) {
                // If the response, its data or its details is null, the error toast is shown and
                // the submit step is skipped.
                val details =
                    result.value.response?.data?.details ?: return@withContext fragment.context?.let {
                        DialogUtils.showToast(
                            it,
                            "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                            Toast.LENGTH_SHORT
                        )
                    }
                fragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "সফলভাবে আপলোড হ\u09dfেছে",
                        Toast.LENGTH_SHORT
                    )
                }
                // This is stored on the fragment before the request is built, because the request
                // reads the description back from the fragment.
                fragment.description = details.account?.description
                fragment.submitRepayment(
                    LoanRepayRequest(
                        fragment.statusCode,
                        fragment.transactionId,
                        fragment.description
                    )
                )
            } else
                fragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                        Toast.LENGTH_SHORT
                    )
                }
        }
    }
}
