/*
 * Runs when addLoanLiveData receives a model. It hides errorView, makes subtitleView clickable
 * again and shows a non-cancelable info dialog with one button, whose callback is
 * HomeNavigationHandler.
 */
package app.cynovel.loan

import android.view.View
import androidx.core.text.HtmlCompat
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import app.loan.model2.AddLoanResponse
import app.ui.common.DialogUtils

class LoanSuccessHandler(val fragment: CynovelLoanApplyFragment):
    Function1<AddLoanResponse?, Unit> {
    /**
     * The response is never read, so a null response shows the same dialog.
     */
    override fun invoke(response: AddLoanResponse?) {
        fragment.binding?.errorView?.visibility = View.GONE
        fragment.binding?.subtitleView.apply {
            this?.isClickable = true
        }
        DialogUtils.infoDialog(fragment,title = "\u09b2\u09cb\u09a8 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f",
            message = HtmlCompat.fromHtml("<font color='#00844A'>\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7</font>", HtmlCompat.FROM_HTML_MODE_LEGACY),
            cancelable = false,
            positiveButton = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
            negativeButton = null, cb = HomeNavigationHandler(fragment)
        ).show()
    }
}
