/*
 * Called with a chosen repay method and its list position, it opens the final repay screen and
 * passes the method and the fragment's loan status in a bundle under the keys "model" and
 * "loanStatus".
 */
package app.loanrepay

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFragment
import loanrepay.LoanRepayMethod

class NavigateToFinalLambda(private val fragment: LoanRepayFragment) :( LoanRepayMethod, Int) -> Unit{
    override fun invoke(model: LoanRepayMethod, position: Int) {
        // Read when the item is tapped, so the bundle carries whatever status the fragment holds
        // at that moment.
        val loanStatus = fragment.loanStatus
        val bundle = bundleOf(
            "model" to model,
            "loanStatus" to loanStatus
        )
        fragment.findNavController().navigate(
            R.id.nav_dana_loanRepay_loanRepayFinal,
            bundle, null
        )
    }
}
