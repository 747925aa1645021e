package com.bd.deliverytiger.app.ui.dana.loan_granted

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bd.deliverytiger.app.R

/**
 * The loan account details screen's way on, in the form Safe Args gives it: the loan's payment
 * screen with the chosen account (the action id is in res/values/ids_j5.xml; no screen of the
 * tree is that destination yet).
 */
class LoanAccountDetailsFragmentDirections private constructor() {

    private data class ToLoanPayment(
        val loanId: Int, val loanAmount: Int, val loanTenor: Int, val accountNumber: String,
        val walletNumber: String?, val bankBranch: String?, val bankName: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loanAccountDetailsFragment_to_loanPaymentFragment
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("loanId", loanId)
            putInt("loanAmount", loanAmount)
            putInt("loanTenor", loanTenor)
            putString("accountNumber", accountNumber)
            putString("walletNumber", walletNumber)
            putString("bankBranch", bankBranch)
            putString("bankName", bankName)
        }
    }

    companion object {
        fun actionLoanAccountDetailsFragmentToLoanPaymentFragment(
            loanId: Int, loanAmount: Int, loanTenor: Int, accountNumber: String,
            walletNumber: String?, bankBranch: String?, bankName: String?,
        ): NavDirections = ToLoanPayment(loanId, loanAmount, loanTenor, accountNumber, walletNumber, bankBranch, bankName)
    }
}
