/*
 * Turns an activity result code into navigation: on RESULT_OK the final repay fragment moves to
 * the dashboard destination, and any other code leaves the screen where it is.
 */
package app.loanrepay

import android.app.Activity
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment

class NavigateOnResultLambda(private val fragment: LoanRepayFinalFragment) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val navController = fragment.findNavController()
            navController.navigate(
                R.id.nav_dana_loanRepayFinal_dashBoard,
                null, null
            )
        }
    }
}
