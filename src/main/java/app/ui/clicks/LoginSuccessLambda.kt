/*
 * Handles a registration result: a non-null RegisterResult is logged to AnalyticsTracker, shows
 * the success_in_signin toast, hides tenureView and replaces the login container with
 * LoginFragment.newInstance(true). A null result only hides tenureView.
 */
package app.ui.clicks

import analytics.AnalyticsTracker
import android.view.View
import app.login.LoginFragment
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment
import model.account.RegisterResult

class LoginSuccessLambda(
    val fragment: NidVerificaionFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        result as RegisterResult?
        if (result != null) {
            AnalyticsTracker.logSignIn(result.userId)
            fragment.context?.let {
                DialogUtils.showToast(it, fragment.getString(R.string.success_in_signin), 0)
            }
            fragment.binding?.tenureView?.visibility = View.GONE

            val loginFragment = LoginFragment.newInstance(true)
            fragment.activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.loginActivityContainer, loginFragment, LoginFragment.TAG)
                ?.commit()
        } else {
            fragment.binding?.tenureView?.visibility = View.GONE
        }
    }

}
