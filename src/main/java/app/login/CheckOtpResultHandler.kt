package app.login

import android.widget.Toast

/**
 * The registration form's typed OTP was checked (ActionClickListener): a matching code registers
 * the merchant, a wrong one says so; null (the request failed) does nothing.
 */
internal class CheckOtpResultHandler(private val owner: BankAccountFragment) : (Boolean?) -> Unit {
    override fun invoke(matched: Boolean?) {
        when (matched) {
            true -> owner.register()
            false -> owner.context?.let {
                Toast.makeText(it, "OTP \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09df", Toast.LENGTH_LONG).show()
            }
            null -> {}
        }
    }
}
