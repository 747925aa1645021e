/*
 * Reacts to UiState updates from the verification screen. A ProgressState shows or hides
 * tenureView and disables or re-enables buttonView to match. A ShowMessage opens a dismissible
 * dialog titled with the instruction string. Any other state, or null, changes nothing.
 */
package app.ui.clicks

import android.view.View
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment

class ResultStateLambda(
    val fragment: NidVerificaionFragment
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        state as UiState?
        if (state is UiState.ProgressState) {

            // The button is disabled exactly while progress is shown, which blocks a second submit
            // during the request.
            if (state.isShow) {
                fragment.binding?.tenureView?.visibility = View.VISIBLE
                fragment.binding?.buttonView?.isEnabled = false

            } else {
                fragment.binding?.tenureView?.visibility = View.GONE
                fragment.binding?.buttonView?.isEnabled = true
            }
        } else if (state is UiState.ShowMessage) {
            // Show message dialog
            if (state.message == "NID or DoB is not valid") {
                // Only this exact message string is swapped for the fixed text below. Any other
                // message, including one that differs only in case or spacing, is shown as given
                // in the else branch.
                DialogUtils.createMessageDialog(
                    fragment,
                    fragment.getString(R.string.instruction),
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df \u09aa\u09b0\u09bf\u099a\u09df\u09aa\u09a4\u09cd\u09b0 \u0985\u09a5\u09ac\u09be \u099c\u09a8\u09cd\u09ae\u09a4\u09be\u09b0\u09bf\u0996 \u09b8\u09a0\u09bf\u0995 \u09a8\u09df\u0964 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", true,
                    null, IgnoreIntLambda
                ).show()
            }
            else {
                DialogUtils.createMessageDialog(
                    fragment,
                    fragment.getString(R.string.instruction),
                    state.message.toString(), true,
                    null, IgnoreIntLambdaAlt
                ).show()
            }
        }
    }

}
