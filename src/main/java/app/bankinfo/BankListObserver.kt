/*
 * Second LiveData handler for BankInfoFragment, keyed by type. Type 0 treats the value as a branch
 * list and opens a BranchSelectionDialog with the fragment's bankNameValue as its districtName,
 * sending picks to BankDetailsBinder. Any other type passes the value, as a Resource, to the
 * companion's handleUpdateResult. OtpSubmitCallback uses type 1 for the bank update result.
 */
package app.bankinfo

import android.app.ProgressDialog
import androidx.lifecycle.Observer
import app.ui.bank_selection.BranchSelectionDialog
import app.bank2.BankListResponseItem
import app.network.Resource

class BankListObserver(
    val progressDialog: ProgressDialog,
    val fragment: BankInfoFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                progressDialog.dismiss()
                val bankInfoFragment = fragment
                val bankBranches =
                    o as MutableList<BankListResponseItem>
                val selectedBankId = bankInfoFragment.bankNameValue
                val branchSelectionDialog =
                    BranchSelectionDialog()
                branchSelectionDialog.allBranches = bankBranches
                branchSelectionDialog.districtName = selectedBankId
                branchSelectionDialog.show(
                    bankInfoFragment.parentFragmentManager,
                    BranchSelectionDialog.TAG
                )
                branchSelectionDialog.onBranchSelected = BankDetailsBinder(
                    bankInfoFragment
                )
            }

            else -> {
                // This branch does not dismiss the dialog itself; it hands the dialog to
                // handleUpdateResult.
                BankInfoFragment.Companion.handleUpdateResult(
                    progressDialog,
                    fragment,
                    o as Resource<*>?
                )
            }
        }
    }
}
