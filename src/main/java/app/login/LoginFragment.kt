/*
 * Signs a merchant in. The form is checked locally, then one Retrofit call from the application's
 * client sends the mobile number, password and stored Firebase token. Its callback either saves
 * the returned model as the session and replaces the activity with home, or shows the server's
 * message. While the call runs the progress bar shows and the button is disabled, and both
 * callbacks undo that. The sign-up and forgot-password links put their screens in the same
 * container on the back stack.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api2.AccountApi
import app.response.GenericResponse
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.utils.MainApplication
import com.google.gson.Gson
import model.account.LoginBody
import model.account.LoginResponse
import prefs.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.Validator

/**
 * Sign-in with mobile number and password through AccountApi; a returned model is saved as the
 * session and the home screen opens.
 */
class LoginFragment : Fragment() {

    lateinit var mobileET: EditText
    lateinit var passwordET: EditText
    lateinit var toggleVisibilityPassword: ImageView
    private lateinit var loginBtn: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Starts true, matching a hidden password. Each tap on the eye flips it, then sets the masking
     * method (null shows plain text) and the icon from the new value.
     */
    private var passwordHidden = true

    companion object {
        val TAG: String = LoginFragment::class.java.name

        fun newInstance(isCustomer: Boolean): LoginFragment = LoginFragment().apply {
            arguments = bundleOf("isCustomer" to isCustomer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mobileET = view.findViewById(R.id.mobileET)
        passwordET = view.findViewById(R.id.passwordET)
        toggleVisibilityPassword = view.findViewById(R.id.toggleVisibilityPassword)
        loginBtn = view.findViewById(R.id.loginBtn)
        progressBar = view.findViewById(R.id.progressBar)

        toggleVisibilityPassword.setOnClickListener {
            passwordHidden = !passwordHidden
            passwordET.transformationMethod = if (passwordHidden) PasswordTransformationMethod() else null
            toggleVisibilityPassword.setImageResource(if (passwordHidden) R.drawable.ic_eye_visible else R.drawable.ic_eye_hidden)
        }
        loginBtn.setOnClickListener { login() }
        // Registration opens over sign-in; Back returns here.
        view.findViewById<View>(R.id.signUpTV).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.loginActivityContainer, BankAccountFragment(), BankAccountFragment.TAG)
                .addToBackStack(BankAccountFragment.TAG)
                .commit()
        }
        // Same back-stack step as sign-up, so Back from the forgot-password screen returns here.
        view.findViewById<View>(R.id.forgotPasswordTV).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.loginActivityContainer, DataChannelHolder(), DataChannelHolder.TAG)
                .addToBackStack(DataChannelHolder.TAG)
                .commit()
        }
    }

    /**
     * The first failing check sets the error, moves focus there and stops. The mobile number must
     * be non-empty and valid after trimming, and the password only non-empty, untrimmed.
     */
    private fun login() {
        val mobile = mobileET.text.toString().trim()
        val password = passwordET.text.toString()
        if (mobile.isEmpty()) {
            mobileET.error = getString(R.string.write_mobile)
            mobileET.requestFocus()
            return
        }
        if (!Validator.isValidMobileNumber(mobile)) {
            mobileET.error = getString(R.string.write_proper_mobile)
            mobileET.requestFocus()
            return
        }
        if (password.isEmpty()) {
            passwordET.error = getString(R.string.write_password)
            passwordET.requestFocus()
            return
        }
        progressBar.visibility = View.VISIBLE
        // Disabling the button keeps a second tap from sending a parallel request until a callback
        // enables it again.
        loginBtn.isEnabled = false
        val application = requireActivity().application as MainApplication
        application.retrofit.create(AccountApi::class.java)
            .userLogin(LoginBody(mobile, password, AppPrefs.getFirebaseToken()))
            .enqueue(object : Callback<GenericResponse<LoginResponse>> {
                override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
                    // The answer can arrive after the fragment was removed, and without this check
                    // requireContext and the view updates would fail.
                    if (!isAdded) return
                    progressBar.visibility = View.GONE
                    loginBtn.isEnabled = true
                    val model = response.body()?.model
                    // A 2xx answer whose body has no model is treated as a failure, not as a
                    // session.
                    if (response.isSuccessful && model != null) {
                        AppPrefs.saveSession(model)
                        startActivity(Intent(requireContext(), HomeActivity::class.java))
                        requireActivity().finish()
                    } else {
                        // On a 2xx the body is reused. Otherwise the error body is parsed with
                        // Gson as a GenericResponse, and unreadable JSON yields null instead of
                        // throwing.
                        val body = response.body() ?: response.errorBody()?.let {
                            try {
                                Gson().fromJson(it.charStream(), GenericResponse::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // errorMessage wins unless it is empty. With errorMessage "" and message
                        // "Wrong password", "Wrong password" is shown; with both null, the generic
                        // login_failed text is shown.
                        val message = body?.errorMessage?.takeIf { it.isNotEmpty() } ?: body?.message
                        Toast.makeText(requireContext(), message ?: getString(R.string.login_failed), Toast.LENGTH_LONG).show()
                    }
                }

                // A failed transport gets only the generic text, since there is no server message
                // to show.
                override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {
                    if (!isAdded) return
                    progressBar.visibility = View.GONE
                    loginBtn.isEnabled = true
                    Toast.makeText(requireContext(), getString(R.string.login_failed), Toast.LENGTH_LONG).show()
                }
            })
    }
}
