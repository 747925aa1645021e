/*
 * Copies a picked bank list item's branch name and routing number into the fragment's inputs, and
 * does nothing once the binding is null.
 */
package app.bankinfo

import app.bank2.BankListResponseItem

class BankDetailsBinder(
    private val fragment: BankInfoFragment
) : (BankListResponseItem) -> Unit {
    override fun invoke(model: BankListResponseItem) {
        fragment.binding?.branchName?.setText(model.branchName)
        fragment.binding?.routingNumber?.setText(model.routingNo)
    }
}
