/*
 * Handles the button pressed in a dialog for the EMI list fragment. Only the positive button acts:
 * it sends a save request for the current loan id and watches the result on the fragment's view
 * lifecycle. A result of true opens an info dialog whose positive button goes to the dashboard,
 * and any other result opens an alert dialog that does nothing when dismissed.
 */
package app.emi.click

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.loan.model2.SaveLoanDetailRequest
import app.ui.common.buildAlertDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment

class OnStartCallback(private val fragment: EmiListAndFinalUserApprovalFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The loan id is null when emiListData is null, and the request is still sent.
            val request = SaveLoanDetailRequest(fragment.emiListData?.loanId)
            // Each positive press adds a new observer, which is removed when the fragment's view
            // is destroyed.
            fragment.viewModel.saveLoanDetail(request).observe(fragment.viewLifecycleOwner, {
                if (it == true) {
                    fragment.buildAlertDialog(
                        title = "লোন ক্যানসেল",
                        R.drawable.ic_info,
                        "লোন টি সফল ভাবে ক্যানসেল হয়েছে।",
                        "টিক আছে"
                    ) {
                        if (it == DialogInterface.BUTTON_POSITIVE) {
                            fragment.findNavController()
                                .navigate(R.id.nav_dashboard, null)
                        }
                    }.show()
                } else {
                    fragment.buildAlertDialog(
                        title = "লোন ক্যানসেল",
                        R.drawable.ic_alert,
                        "কোথাও কোনো সমস্যা হয়েছে, আবার চেষ্টা করুন।",
                        "টিক আছে"
                    ) { }.show()
                }

            })
        }
    }


}
