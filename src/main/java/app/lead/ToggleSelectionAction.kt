/*
 * Toggles a lead's selected state and keeps the selection bars on screen. If the last selection is
 * removed, it clicks the label view.
 */
package app.lead

import android.view.View
import app.customer.CustomerInformation
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: toggle the selection state of a lead item on click. */
internal class ToggleSelectionAction(
    private val fragment: LeadManagementFragment
) : (CustomerInformation, Int) -> Unit
{
    override fun invoke(item: CustomerInformation, position: Int) {
        val adapter = fragment.dataAdapter
        // Presence of the key means selected, so toggling deletes the key instead of storing
        // false; this keeps getSelectedCount equal to the number of selected rows.
        if (adapter.selectedPositions.indexOfKey(position) >= 0) {
            adapter.selectedPositions.delete(position)
        } else {
            adapter.selectedPositions.put(position, true)
        }
        // Rebinds only this row so that its tint follows the new state.
        adapter.notifyItemChanged(position)

        fragment.binding?.topView?.visibility    = View.VISIBLE
        fragment.binding?.bottomView?.visibility = View.VISIBLE
        fragment.binding?.labelView?.visibility  = View.VISIBLE
        fragment.binding?.titleView?.visibility  = View.VISIBLE

        // Reached after the bars are made visible, so unselecting the final item still ends with a
        // label click.
        if (fragment.dataAdapter.getSelectedCount() == 0) {
            fragment.binding?.labelView?.performClick()
        }
    }
}
