/*
 * Hands each intent it is invoked with to the final repay fragment's image picker launcher.
 */
package app.loanrepay

import android.content.Intent
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment

class IntentLauncherLambda(private val fragment: LoanRepayFinalFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.imagePickerLauncher.launch(intent)
    }
}
