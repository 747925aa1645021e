package com.bd.deliverytiger.app.ui.dana.loan_granted

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bd.deliverytiger.app.R

/** The granted loan screen's ways out, in the form Safe Args gives them (res/xml/nav_j5_dana.xml). */
class LoanGrantedFragmentDirections private constructor() {

    /** Accepting: on to the loan account's details of loan [loanId]. */
    private data class ToLoanAccountDetails(val loanId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.nav_dana_loanGrantedAccept_loanAccountDetails
        override fun getArguments(): Bundle = Bundle().apply { putInt("loanId", loanId) }
    }

    companion object {
        fun actionLoanGrantedFragmentToLoanAccountDetailsFragment(loanId: Int): NavDirections = ToLoanAccountDetails(loanId)

        /** Rejecting: back to the loan dashboard. */
        fun actionLoanGrantedFragmentToDanaLoanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_dana_loanGrantedReject_dashboard)
    }
}
