/*
 * Handles the confirmation dialog's answer. On a positive answer it names the file, shows a
 * progress dialog, starts the upload through the fragment's view model and then clicks the label
 * view.
 */
package app.lead

import logging.ErrorLogger
import prefs.AppPrefs
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment
import java.util.Date

/** Action: upload the recorded audio file once the dialog is confirmed. */
internal class AudioUploadAction(
    private val fragment: LeadManagementFragment,
    private val audioUrl: String
) : (Int) -> Unit
{
    override fun invoke(result: Int) {
        val RESULT_OK = -1
        // Only -1 starts the upload; any other result does nothing.
        if (result == RESULT_OK) {
            // User id 42 at epoch millis 1700000000000 gives aud_42_1700000000000.mp3, and a
            // missing id gives 0.
            val fileName = "aud_${AppPrefs.pref.getInt("userIdKey", 0)}_${Date().time}.mp3"
            val progressDialog = DialogUtils.progressDialog(fragment)
            progressDialog.show()
            ErrorLogger.log("requestBody $fileName, audio/merchant, $audioUrl")
            fragment.viewModel
                .uploadAudioFile(fragment.requireContext(), fileName, "audio/merchant", audioUrl)
                .observe(fragment.viewLifecycleOwner) { progressDialog.dismiss() }
            // Runs as soon as the request starts, not when it completes.
            fragment.binding?.labelView?.performClick()
        }
    }
}
