/*
 * Closes the recording sheet and asks the user to confirm the selected customers before the
 * recording is sent. A positive answer goes to AudioUploadAction, along with the fragment and the
 * recorded file path.
 */
package app.lead

import app.ui.record.RecordBottomSheet
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: show a confirmation dialog before uploading audio. */
internal class AudioDialogAction(
    private val recordBottomSheet: RecordBottomSheet,
    private val fragment: LeadManagementFragment
) : (String) -> Unit
{
    override fun invoke(audioPath: String) {
        recordBottomSheet.dismiss()
        // Uses each selected entry's toString, joined with the default comma-and-space separator,
        // so an empty selection lists no names.
        val uploadList = fragment.selectedCustomerList.joinToString()
        val dialog = DialogUtils.alert(
            context         = fragment,
            title           = "নির্দেশনা",
            message         = "আপনার সিলেক্টেড কাস্টমার \n $uploadList",
            okayButtonText   = "ঠিক আছে",
            cancelButtonText = "ক্যানসেল",
            onResultListener = AudioUploadAction(fragment, audioPath)
        )
        // Turning off cancelling means back presses and outside touches cannot close the dialog,
        // so it ends only through its buttons.
        dialog.setCancelable(false)
        dialog.show()
    }
}
