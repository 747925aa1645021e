/*
 * Opens the customer details sheet for a tapped lead, but only when that customer has at least one
 * order.
 */
package app.lead

import app.customer.CustomerInformation
import app.customerdetails.CustomerDetailsBottomSheet
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

/** Action: open the customer details dialog when the tapped customer has orders. */
internal class ShowRemarkDialogAction(
    private val fragment: LeadManagementFragment
) : (CustomerInformation, Int) -> Unit
{
    override fun invoke(item: CustomerInformation, position: Int) {
        if (item.totalOrder > 0) {
            // The mobile number is passed as the customer id; a missing number becomes an empty
            // string.
            val mobile = item.mobile ?: ""
            CustomerDetailsBottomSheet().apply {
                customerId = mobile
                show(fragment.childFragmentManager, CustomerDetailsBottomSheet.TAG)
            }
        }
    }
}
