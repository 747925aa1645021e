/*
 * Handles a destination key picked in the loan status sheet. The sheet is always dismissed first.
 * Only the "loanBondhu" key then logs an analytics event and opens the personal info screen, and
 * any other key just closes the sheet.
 */
package app.ui.repay

import analytics.AnalyticsTracker
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

internal class DestinationNavigationHandler(
    private val navigator: LoanStatusSheet,
    private val activity: HomeActivity,
) : (String) -> Unit {

    override operator fun invoke(destination: String) {
        navigator.dismiss();

        when (destination) {
            "loanBondhu" -> {
                AnalyticsTracker.logEvent("BottomNav_Loan_Apply");
                activity.navController.navigate(R.id.fragmentPersonalInfo,
                            null, null);
            }
        }
    }
}
