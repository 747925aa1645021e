/*
 * Uploads NID card images, then on the main thread hands the returned front and back picture
 * names, kept in the fragment's fields, to the helper view model's verify call. A second progress
 * dialog covers verification and is closed either by the result observer or by the coroutine after
 * nidOcrVerify returns. A verified card stores its details and navigates when it has a photo, and
 * each failed step shows a toast.
 */
package app.ui.nid

import android.app.ProgressDialog
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import app.ui.common.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.address.NidOcrVerifyModelV3
import app.loan.ekyc.NidOcrResult as NidPictures
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.nid.NIDFragment
import okhttp3.MultipartBody
import prefs.AppPrefs

/**
 * The caller shows pd before calling, and it is dismissed once the upload returns, whatever the
 * outcome.
 */
suspend inline fun NIDFragment.nidOcrUpload(
    body: List<MultipartBody.Part>,
    pd: ProgressDialog,
) {
    // The upload runs on the caller's dispatcher; only the handling below moves to Main, where
    // dialogs, toasts and navigation happen.
    val ocrUploadResultValue = uploader.danaApi.uploadOcrImages(body)
    withContext(Dispatchers.Main) {
        pd.dismiss()

        when (val ocrUploadResult = ocrUploadResultValue) {
            is Result.Success -> {
                // also returns the data itself, so the run block below fires only when response or
                // data is null.
                ocrUploadResult.data.response?.data?.also {
                    // Null names become empty strings, so a missing name fails the check below;
                    // for example, a null backPicName sends the flow to the toast branch.
                    this@nidOcrUpload.frontPicName = it.frontPicName ?: ""
                    this@nidOcrUpload.backPicName = it.backPicName ?: ""

                    // This dialog shadows the parameter pd, so every later pd in this block,
                    // including the one in the else branch, refers to it.
                    val pd = DialogUtils.createProgressDialog(this@nidOcrUpload)
                    pd.show()
                    pd.setCancelable(false)
                    context?.let {
                        DialogUtils.showToast(
                            it,
                            "\u098f\u09a8\u0986\u0987\u09a1\u09bf \u09a4\u09a5\u09cd\u09af \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7",
                            0
                        )
                    }
                    when {
                        this@nidOcrUpload.frontPicName.isNotEmpty() && this@nidOcrUpload.backPicName.isNotEmpty() -> {
                            NidPictures(
                                this@nidOcrUpload.frontPicName,
                                this@nidOcrUpload.backPicName,
                            ).let { requestBOdy ->
                                ErrorLogger.log("requestBOdy $requestBOdy")
                                helper.let { verifyViewModel ->
                                    // holder that receives the verification result
                                    val result = t0.j<NidOcrVerifyModelV3?>(true, 0, 2, null, verifyViewModel.uiState)
                                    // Launched in the view model's scope, so the verify call is
                                    // tied to that view model's life rather than to the fragment
                                    // view.
                                    verifyViewModel.viewModelScope.launch(Dispatchers.IO) {
                                        verifyViewModel.nidOcrVerify(requestBOdy, result)
                                        // A run that ends without setting the holder still closes the dialog.
                                        withContext(Dispatchers.Main) {
                                            if (isAdded) pd.dismiss()
                                        }
                                    }
                                    // LiveData hands its latest value to a newly active observer,
                                    // so a result set before this registration is still delivered.
                                    result.observe(viewLifecycleOwner) { info ->
                                        pd.dismiss()
                                        // Only a verified card with its NID number is kept and shown.
                                        if (info != null && info.nid.isNotEmpty()) {
                                            AppPrefs.pref.edit().putString("danaEkycDob", info.dateOfBirth).apply()
                                            AppPrefs.pref.edit().putString("danaEkycGender", info.gender).apply()
                                            AppPrefs.pref.edit().putString("danaEkycSpouseName", info.spouseNameBn).apply()
                                            this@nidOcrUpload.request = info
                                            if (info.photoBase64.isNotEmpty()) {
                                                // The PoH data collection (pohFlag 1) keeps its flag (DialogDismissCallback 7).
                                                NavHostFragment.findNavController(this@nidOcrUpload).navigate(
                                                    if (pohFlag == 1) R.id.action_NIDFragment_to_userNIDInfoFragment else R.id.nav_dana_nidScan_nidInfo,
                                                    bundleOf(Pair("nidModel", info), Pair("pohFlag", if (pohFlag == 1) 1 else 0)),
                                                    null
                                                )
                                            } else {
                                                // The verified model is already saved and assigned
                                                // at this point, but without a photo there is no
                                                // navigation, only a toast.
                                                context?.let { DialogUtils.showToast(it, "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0) }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // No verify call starts on this path, so the verify dialog is closed
                            // directly here.
                            pd.dismiss()
                            context?.let {
                                DialogUtils.showToast(
                                    it,
                                    "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!",
                                    0
                                )
                            }
                        }
                    }
                } ?: run {
                    context?.let {
                        DialogUtils.showToast(it, "Error: ${ocrUploadResult.data.response?.message}", 0)
                    }
                }
             }
             else -> {
                 // Every non-Success result ends in the same generic toast, without logging.
                 context?.let {
                     DialogUtils.showToast(
                         it,
                         "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                         0
                     )
                 }
             }
         }
    }
}
