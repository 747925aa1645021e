package app.login

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api2.AccountApi
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import model.account.CourierUserQuery
import model.account.LoginResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.Validator
import java.util.Calendar

/**
 * Forgot password, opened from sign-in: looks the mobile number up; when OTP reset is on, the
 * merchant picks mobile or email (ModelSelectClickListener) and HostFragment takes the OTP and the
 * new password.
 */
class DataChannelHolder : Fragment() {

    val authViewModel: AuthViewModel by viewModel()
    lateinit var mobileET: EditText
    var progressDialog: ProgressDialog? = null

    /** Today, compared with the weekday an OTP was last sent on. */
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mobileET = view.findViewById(R.id.mobileET)
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.registration_wait))
        view.findViewById<View>(R.id.backBtn).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<Button>(R.id.submitBtn).setOnClickListener {
            val mobile = mobileET.text.toString().trim()
            if (!Validator.isValidMobileNumber(mobile)) {
                mobileET.error = getString(R.string.write_proper_mobile)
                return@setOnClickListener
            }
            progressDialog?.show()
            ApiClient.forContext(requireContext()).create(AccountApi::class.java)
                .getCourierUsers(CourierUserQuery(mobile)).enqueue(LoadCallback(this))
        }
    }

    /** The channel picked in the picker: 1 mobile, 2 email. */
    fun showLoginOption(type: Int, model: LoginResponse) = sendOtp(type, model)

    /** Opens the reset step, which sends the OTP over the given channel. */
    fun sendOtp(type: Int, model: LoginResponse) {
        progressDialog?.dismiss()
        parentFragmentManager.beginTransaction()
            .replace(R.id.loginActivityContainer, HostFragment.newInstance(model.courierUserId, model.mobile, model.emailAddress, type), HostFragment.TAG)
            .addToBackStack(HostFragment.TAG)
            .commit()
    }

    companion object {
        val TAG: String = DataChannelHolder::class.java.name
    }
}
