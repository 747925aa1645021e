/*
 * Routes a destination key chosen in the loan options sheet. The "loanBondhu" and "cumbok" keys
 * navigate through the home activity's nav controller and then dismiss the sheet. "wellera" and
 * "garnobex" do not dismiss it. Instead they log an analytics event and subscribe an observer to
 * the view model's user information, passing the sheet to that observer. Unknown keys do nothing.
 */
package app.ui.repay

import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.account.LoanOptionsSheet
import app.home.GarnoBexUserObserver
import app.home.WelleraUserObserver
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

internal class DestinationRouter(
    private val activity: HomeActivity,
    private val navigator: LoanOptionsSheet,
) : (String) -> Unit {

    override operator fun invoke(destination: String) {
        when (destination) {
            "loanBondhu" -> {
                activity.navController.navigate(R.id.fragmentPersonalInfo,
                                null, null);
                navigator.dismiss();
            }

            "wellera" -> {
                val welleraObserver = WelleraUserObserver(activity, navigator);
                // Each time this branch runs, another observer is added, bound to the activity's
                // lifecycle, and it stays active until that lifecycle is destroyed.
                activity.viewModel.getUserInformation().observe(activity,
                        Observer { welleraObserver(it) });
                AnalyticsTracker.logEvent("Wellera_activity");
            }

            "garnobex" -> {
                val garnoBexObserver = GarnoBexUserObserver(activity, navigator);
                activity.viewModel.getUserInformation().observe(activity,
                        Observer { garnoBexObserver(it) });
                AnalyticsTracker.logEvent("Lazy_activity");
            }

            "cumbok" -> {
                activity.navController.navigate(R.id.nav_lead_management,
                                null, null);
                navigator.dismiss();
            }
        }
    }
}
