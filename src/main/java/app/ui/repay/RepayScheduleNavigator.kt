/*
 * Matches the (LoanStatusModelV3) -> Unit shape of the schedule adapter's click listener. It
 * navigates from the repay schedule fragment to the loan repay screen and passes the loan status
 * under the "loanStatus" argument.
 */
package app.ui.repay

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.disbursement.LoanStatusModelV3
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.repay_schedule.RepayScheduleFragment

class RepayScheduleNavigator(
    private val fragment: RepayScheduleFragment
) : (LoanStatusModelV3) -> Unit {

    override fun invoke(loanStatus: LoanStatusModelV3) {
        fragment.findNavController().navigate(
            R.id.action_nav_dana_loanRepaySchedule_to_nav_dana_loanRepay,
            bundleOf(
                "loanStatus" to loanStatus
            ),
            null
        )
    }
}
