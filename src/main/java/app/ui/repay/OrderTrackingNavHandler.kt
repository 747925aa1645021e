/*
 * Takes an order code from the tracking bottom sheet and dismisses the sheet. It then opens the
 * order tracking screen with the code passed under the "orderIDOrPhone" argument.
 */
package app.ui.repay

import androidx.core.os.bundleOf
import app.account.TrackBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

internal class OrderTrackingNavHandler(
    private val navigator: TrackBottomSheet,
    private val activity: HomeActivity,
) : (String) -> Unit {

    override operator fun invoke(orderCode: String) {
        navigator.dismiss();
        activity.navController.navigate(R.id.nav_order_tracking,
            bundleOf("orderIDOrPhone"
                            to orderCode), null);
    }
}
