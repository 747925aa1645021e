/*
 * Applies a picked bank to a BankAccountFragment by storing and showing its name and clearing the
 * branch and routing number, so no value from an earlier pick stays shown.
 */
package app.login

import app.bank2.BankListResponseItem

class BankNameUpdater(private val fragment: BankAccountFragment): Function1<BankListResponseItem, Unit> {
    override fun invoke(p: BankListResponseItem) {
        fragment.bankName = p.bankName
        fragment.bankNameTV.setText(p.bankName)
        fragment.selectedBranchName = ""
        fragment.selectedRoutingNo = ""
        fragment.branchNameTV.setText("")
        fragment.routingNumberTV.setText("")
    }
}
