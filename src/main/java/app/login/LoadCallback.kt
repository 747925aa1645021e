/*
 * Handles the result of a request that returns a login response for a DataChannelHolder and leads
 * into sending an OTP. A 404 ends the flow with a toast, while any other status dismisses the
 * progress dialog and observes the view model's OTP status. When OTP is enabled and not blocked
 * for today, the response model picks the channel. With an email address, a dialog offers two
 * options and ModelSelectClickListener acts on the choice; otherwise sendOtp is called directly
 * with type 1.
 */
package app.login

import android.app.AlertDialog
import android.widget.Toast
import androidx.lifecycle.Observer
import app.binding.OtpSelectionDialogBinding
import app.response.GenericResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import kotlin.jvm.internal.Ref
import model.account.LoginResponse
import prefs.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class LoadCallback(private val fragment: DataChannelHolder): Callback<GenericResponse<LoginResponse>> {
    override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
        if (response.code() == 404) {
            fragment.progressDialog?.dismiss()
            fragment.context?.let {
                Toast.makeText(it, "এই মোবাইল নম্বর দিয়ে রেজিস্ট্রেশন করা হয়নি", Toast.LENGTH_LONG).show()
            }
        } else {
            fragment.progressDialog?.dismiss()
            // A new observer is added on each non-404 response and stays bound to the fragment's
            // view lifecycle.
            fragment.authViewModel.otpStatus.observe(fragment.viewLifecycleOwner, Observer { status ->
                // app.addorder.DialogDismissCallback kind 22 (listed, R8-merged), written back here.
                if (status.isEnabled) {
                    // A stored userOTPSendDay of 0 means no day is blocked; otherwise it is
                    // compared with Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
                    // Saturday. For example, a stored 3 blocks the send on a Tuesday with a toast,
                    // while on any other day the flow goes on.
                    if (AppPrefs.pref.getInt("userOTPSendDay", 0) != 0 &&
                        fragment.calendar.get(Calendar.DAY_OF_WEEK) == AppPrefs.pref.getInt("userOTPSendDay", 0)
                    ) {
                        fragment.progressDialog?.dismiss()
                        fragment.context?.let {
                            DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af OTP \u09aa\u09c7\u09a4\u09c7 \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0)
                        }
                        return@Observer
                    }
                    // A response without a body or model stops here silently, with the progress
                    // dialog already dismissed.
                    val loginData = response.body()?.model ?: return@Observer
                    if (loginData.emailAddress.isNotEmpty()) {
                        val binding = OtpSelectionDialogBinding.inflate(fragment.layoutInflater)
                        val alertDialog = AlertDialog.Builder(fragment.requireContext()).setView(binding.root).create()
                        binding.titleText.text = loginData.mobile
                        binding.messageText.text = loginData.emailAddress
                        // The option listeners (app.bankinfo.PaymentOption*Listener kind 3, listed)
                        // share one IntRef with the send button: 1 mobile, 2 email.
                        val selectedType = Ref.IntRef()
                        binding.firstOption.setOnClickListener {
                            binding.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected)
                            binding.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected)
                            selectedType.element = 1
                        }
                        binding.secondOption.setOnClickListener {
                            binding.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected)
                            binding.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected)
                            selectedType.element = 2
                        }
                        // The listener gets the shared holder rather than a value, so it reads
                        // whichever option was tapped last at the moment the button is pressed.
                        binding.actionButton.setOnClickListener(ModelSelectClickListener(selectedType, alertDialog, fragment, loginData))
                        alertDialog.show()
                    } else {
                        // With an empty email address, the chooser dialog is skipped and type 1 is
                        // sent straight away.
                        fragment.sendOtp(1, loginData)
                    }
                } else {
                    fragment.progressDialog?.dismiss()
                    fragment.context?.let {
                        DialogUtils.showToast(it, "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u09b8\u09be\u09ae\u09af\u09bc\u09bf\u0995 \u09b8\u09ae\u09af\u09bc\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09a8\u09cd\u09a7 \u0986\u099b\u09c7", 0)
                    }
                }
            })
        }
    }

    /**
     * A network failure only closes the progress dialog, with no message shown.
     */
    override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {
        fragment.progressDialog?.dismiss()
    }

}
