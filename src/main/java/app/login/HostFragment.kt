/*
 * Resets a forgotten password in two server steps bound to one set of arguments. On view creation
 * and on each tap of resend it asks the view model to send an OTP, and on reset it validates the
 * form and asks it to check the code. Both calls carry the mobile number, email, channel flag and
 * the same category, all read from the arguments newInstance wrote. Their LiveData are watched
 * through the view's lifecycle, so answers that arrive after the view is gone are not delivered.
 */
package app.login

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.otp.SendOtpRequestBody
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Password reset, opened by the forgot-password screen (DataChannelHolder): sends the OTP
 * (SendResultHandler), then checks the typed code (OtpVerifyHandler), which resets the password
 * to the new one; LoginCallback then returns to sign-in.
 */
class HostFragment : Fragment() {

    private val authViewModel: AuthViewModel by viewModel()
    lateinit var mContext: Context
    lateinit var otpET: EditText
    lateinit var passwordET: EditText
    var progressDialog: ProgressDialog? = null

    /** The merchant whose password is reset. */
    val userIdProvider: Lazy<Int> = lazy { requireArguments().getInt(KEY_USER_ID) }
    /**
     * Missing string arguments read as an empty string, and requireArguments throws when the
     * fragment was not built with arguments, as newInstance builds it.
     */
    private val mobile get() = requireArguments().getString(KEY_MOBILE).orEmpty()
    private val email get() = requireArguments().getString(KEY_EMAIL).orEmpty()
    private val flag get() = requireArguments().getInt(KEY_FLAG)

    /**
     * Gives the package's result handlers the view model, since the delegated property itself is
     * private.
     */
    fun authViewModel(): AuthViewModel = authViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        otpET = view.findViewById(R.id.otpET)
        passwordET = view.findViewById(R.id.passwordET)
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.registration_wait))
        view.findViewById<View>(R.id.backBtn).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.resendTV).setOnClickListener { sendOtp() }
        view.findViewById<Button>(R.id.resetBtn).setOnClickListener { verify() }
        // Runs on every creation of the view, so a screen that gets a new view sends another code.
        sendOtp()
    }

    /** Sends the OTP to the channel the merchant chose (1 mobile, 2 email). */
    private fun sendOtp() {
        progressDialog?.show()
        authViewModel.sendOtpProcess(SendOtpRequestBody(email, flag, mobile, CATEGORY, userIdProvider.value))
            .observe(viewLifecycleOwner, Observer(SendResultHandler(this)))
    }

    private fun verify() {
        val otp = otpET.text.toString().trim()
        when {
            // Checks run in order and stop at the first failure, so an empty code with a
            // three-letter password marks only the code field.
            otp.isEmpty() -> return run { otpET.error = getString(R.string.reset_write_otp) }
            // The password is not trimmed, so spaces count toward the six characters. The new
            // password itself is not part of the check call below.
            passwordET.text.toString().length < 6 -> return run { passwordET.error = getString(R.string.reset_write_password) }
        }
        progressDialog?.show()
        authViewModel.checkOtpProcess(otp, mobile, email, flag, CATEGORY)
            .observe(viewLifecycleOwner, Observer(OtpVerifyHandler(this)))
    }

    companion object {
        val TAG: String = HostFragment::class.java.name
        private const val KEY_USER_ID = "userId"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_EMAIL = "email"
        private const val KEY_FLAG = "flag"
        private const val CATEGORY = "forgotPassword"

        fun newInstance(userId: Int, mobile: String, email: String, flag: Int): HostFragment = HostFragment().apply {
            arguments = bundleOf(KEY_USER_ID to userId, KEY_MOBILE to mobile, KEY_EMAIL to email, KEY_FLAG to flag)
        }
    }
}
