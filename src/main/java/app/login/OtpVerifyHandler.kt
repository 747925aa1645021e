/*
 * Reacts to an OTP check result. True sends the typed password and the current user id to
 * resetPassword, with LoginCallback handling the reply. False shows an error toast.
 */
package app.login

import android.widget.Toast
import app.api.ApiClient
import app.api2.AccountApi
import model.account.AccountRequest

class OtpVerifyHandler(private val fragment: HostFragment) : (Boolean?) -> Unit {

    override fun invoke(bool: Boolean?) {
        fragment.progressDialog?.dismiss()
        // A null result only dismisses the progress dialog, so no request is sent and no message
        // appears.
        if (bool != null) {
            if (bool) {
                val pass = fragment.passwordET.text.toString()
                ApiClient.forContext(fragment.mContext)
                    .create(AccountApi::class.java)
                    .resetPassword(AccountRequest(fragment.userIdProvider.value, pass))
                    .enqueue(LoginCallback(fragment))
            } else {
                fragment.getContext()?.let { context ->
                    Toast.makeText(
                        context,
                        "OTP \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09df",
                        Toast.LENGTH_LONG
                    ).show()

                }
            }
        }
    }
}
