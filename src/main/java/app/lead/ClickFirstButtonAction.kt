package app.lead

import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: programmatically click the binding's label view. */
internal class ClickFirstButtonAction(
    private val fragment: LeadManagementFragment
) : () -> Unit
{
    override fun invoke() {
        // Does nothing when the binding or its label view is null.
        fragment.binding?.labelView?.performClick()
    }
}
