/*
 * Handles LiveData emissions for BankInfoFragment, and the constructor's type decides how each
 * value is read. Type 0 casts the value to a bank-and-bKash info response and fills the fragment
 * from its model. Any other type casts the value to a list of bank items and opens a
 * BankSelectionDialog, whose pick goes to a BankModelUpdater. Both branches dismiss the given
 * progress dialog, so the caller shows it before observing.
 */
package app.bankinfo

import android.app.ProgressDialog
import androidx.lifecycle.Observer
import app.payment.bkash.BankBkashInfoResponse
import app.ui.bank_selection.BankSelectionDialog
import app.bank2.BankListResponseItem

class BankDetailsObserver(
    val progressDialog: ProgressDialog,
    val fragment: BankInfoFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val bankBkashInfoResponse =
                    o as BankBkashInfoResponse?
                progressDialog.dismiss()
                // A null response or a null model leaves the inputs as they were, and only the
                // dialog closes.
                if (bankBkashInfoResponse != null) {
                    val model = bankBkashInfoResponse.model
                    if (model != null) {
                        // OtpSubmitCallback later reads this stored model to describe the previous
                        // account in its confirmation text.
                        fragment.bankAccount = model
                        progressDialog.dismiss()
                        fragment.binding?.accountHolderInput
                            ?.setText(model.accountHolderName)
                        fragment.binding?.accountNoInput?.setText(model.accountNo)
                        fragment.binding?.bankNameInput?.setText(model.bankName)
                        fragment.binding?.branchNameInput?.setText(model.branchName)
                        fragment.binding?.routingNoInput?.setText(model.routingNo)
                    } else {
                        progressDialog.dismiss()
                    }
                }
            }

            else -> {
                progressDialog.dismiss()
                val bankBranches =
                    o as MutableList<BankListResponseItem>
                val bankSelectionDialog =
                    BankSelectionDialog()
                bankSelectionDialog.allPlaces = bankBranches
                bankSelectionDialog.show(
                    fragment.parentFragmentManager,
                    BankSelectionDialog.TAG
                )
                bankSelectionDialog.onPlaceSelected = BankModelUpdater(
                    fragment
                )
            }
        }
    }
}
