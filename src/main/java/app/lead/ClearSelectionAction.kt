/*
 * Finishes the SMS share dialog: it may reset the selection, then it always dismisses the dialog
 * and reloads the customer list.
 */
package app.lead

import android.view.View
import app.sms.share.SmsShareDialog
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: clear all selections if requested, dismiss the dialog and reload the list. */
internal class ClearSelectionAction(
    private val fragment: LeadManagementFragment,
    private val selectionState: SmsShareDialog
) : (Boolean) -> Unit
{
    override fun invoke(shown: Boolean) {
        // When true, it drops every selected position and hides the top and bottom bars that
        // ToggleSelectionAction shows.
        if (shown) {
            fragment.dataAdapter.selectedPositions.clear()
            fragment.dataAdapter.notifyDataSetChanged()
            fragment.binding?.topView?.visibility    = View.GONE
            fragment.binding?.bottomView?.visibility = View.GONE
        }
        selectionState.dismiss()
        // Reloads from offset 0 in both cases, so the list restarts from its first page.
        fragment.fetchCustomerList(0)
    }
}
