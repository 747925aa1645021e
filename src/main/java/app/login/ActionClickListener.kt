/*
 * Handles clicks on two buttons of the owner fragment, chosen by the action code given at
 * construction: code 0 requests a one-time code, and any other value verifies the code typed into
 * OTPET. Both paths first hide the soft keyboard. Each then calls the fragment's auth view model
 * and observes the result against the fragment's view lifecycle, handing it to a result handler.
 * The owner fragment holds all the shared state: accountRequest, the progress dialog and the input
 * field.
 */
package app.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.observe
import app.otp.SendOtpRequestBody
import app.login.BankAccountFragment as RegistrationFragment

internal class ActionClickListener(
    private val owner: RegistrationFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            REQUEST_OTP -> {
                try {
                    // If the activity is null, casting null to InputMethodManager throws. The
                    // catch below absorbs that, so the request is still sent.
                    val inputMethodManager =
                        owner.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager

                    inputMethodManager
                        .hideSoftInputFromWindow(owner.activity?.currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The dialog is shown before the request starts, and this listener never dismisses
                // it.
                owner.progressDialog?.show()
                // The email is sent only when flagType is 2. Any other flagType, including null,
                // sends an empty string.
                owner.authViewModelLazy.value.sendOtpProcess(
                    SendOtpRequestBody(
                        emailAddress = if (owner.accountRequest.flagType == 2)
                            owner.accountRequest.emailAddress
                        else "",
                        type = owner.accountRequest.flagType,
                        mobile = owner.accountRequest.mobileNumber,
                        optPurpose = "tigerRegistration",
                        0
                    )
                ).observe(owner.viewLifecycleOwner, SendOtpResultHandler(owner))
            }
            else -> {
                try {
                    val inputMethodManager =
                        owner.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager

                    inputMethodManager
                        .hideSoftInputFromWindow(owner.activity?.currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val otpCode = owner.OTPET.text.toString()
                // An empty field only shows a toast, and no request is made.
                if (otpCode.isEmpty()) {
                    owner.context?.let {
                        Toast.makeText(
                            it,
                            "OTP কোডটি লিখুন",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    val emailAddress: String =
                        if (owner.accountRequest.flagType == 2) owner.accountRequest.emailAddress
                        else ""

                    // If flagType is null, the check is skipped and no message is shown.
                    owner.accountRequest.flagType?.let {
                        owner.authViewModelLazy.value.checkOtpProcess(
                            otpCode = otpCode,
                            mobilePhone = owner.accountRequest.mobileNumber,
                            emailAddress = emailAddress,
                            flag = it,
                            categoryName = "tigerRegistration"
                        ).observe(owner.viewLifecycleOwner, CheckOtpResultHandler(owner))
                    }
                }
            }
        }
    }

    private companion object {
        private const val REQUEST_OTP = 0
    }
}
