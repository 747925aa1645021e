/*
 * Handles the registration result. A non-null result is tracked, announced with a toast, closes
 * the loading dialog and replaces the login container with a LoginFragment. A null result only
 * closes the dialog.
 */
package app.login

import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import analytics.AnalyticsTracker
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import model.account.RegisterResult

internal class SignInResultHandler(
    private val owner: BankAccountFragment
) : (RegisterResult?) -> Unit {
    override fun invoke(result: RegisterResult?) {
        if (result != null) {
            AnalyticsTracker.track(result.user)
            owner.context?.let {
                DialogUtils.showToast(
                    it,
                    owner.getString(R.string.success_in_signin),
                    Toast.LENGTH_SHORT
                )
            }
            owner.loadingDialog?.dismiss()

            val loginFragment = LoginFragment.newInstance(true)
            // With no activity, the transaction stays null and no navigation happens.
            var fragmentTransaction: FragmentTransaction? =
                owner.activity?.supportFragmentManager?.beginTransaction()

            if (fragmentTransaction != null) {
                // The fragment is added under LoginFragment.TAG, so the fragment manager can look
                // it up by that tag.
                fragmentTransaction = fragmentTransaction.replace(
                    R.id.loginActivityContainer,
                    loginFragment,
                    LoginFragment.TAG
                )
            }
            fragmentTransaction?.commit()
        } else {
            owner.loadingDialog?.dismiss()
        }
    }
}
