package app.login

import android.view.View

/**
 * The registration form's OTP was sent (ActionClickListener): the dialog closes and, with the
 * server's answer in, the code field shows. A failed request leaves the form as it was (the view
 * model's message is shown by the form).
 */
internal class SendOtpResultHandler(private val owner: BankAccountFragment) : (Int?) -> Unit {
    override fun invoke(answer: Int?) {
        owner.progressDialog?.dismiss()
        if (answer != null) owner.otpLayout.visibility = View.VISIBLE
    }
}
