/*
 * Copies the chosen bank list item's branch name and routing number into BankAccountFragment's
 * selection fields and shows both in its text views.
 */
package app.login

import app.bank2.BankListResponseItem
import kotlin.jvm.internal.Lambda

class BranchSelectHandler(
    val fragment: BankAccountFragment
) : Lambda<Unit>(1), Function1<BankListResponseItem, Unit> {
    override fun invoke(model: BankListResponseItem) {
        fragment.selectedBranchName = model.branchName
        fragment.selectedRoutingNo = model.routingNo
        fragment.branchNameTV.text = model.branchName
        fragment.routingNumberTV.text = model.routingNo
    }
}
