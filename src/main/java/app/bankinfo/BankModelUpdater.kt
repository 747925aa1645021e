/*
 * Stores a picked bank in bankNameValue, which unlocks the branch picker, shows its name and
 * clears branch and routing inputs left from an earlier bank.
 */
package app.bankinfo

import app.bank2.BankListResponseItem

class BankModelUpdater(
    private val fragment: BankInfoFragment
) : (BankListResponseItem) -> Unit {
    override fun invoke(model: BankListResponseItem) {
        fragment.bankNameValue = model.bankName
        fragment.binding?.bankNameTV?.setText(model.bankName)
        fragment.binding?.branchName?.setText("")
        fragment.binding?.routingNumber?.setText("")
    }
}
