/*
 * Handles the reply to an account API call. The progress dialog is dismissed on both success and
 * failure. Only a successful body with a non-null model shows a toast, trims the back stack and
 * swaps in a new LoginFragment with its isCustomer flag set to false.
 */
package app.login

import android.widget.Toast
import app.response.GenericResponse
import com.bd.deliverytiger.app.R
import model.account.RegisterResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(
    private val fragment: HostFragment
) : Callback<GenericResponse<RegisterResult?>?> {

    override fun onResponse(
        call: Call<GenericResponse<model.account.RegisterResult?>?>,
        response: Response<GenericResponse<model.account.RegisterResult?>?>,
    ) {
        fragment.progressDialog?.dismiss()
        // Non-2xx responses, a null body and a null model all end silently, with only the
        // dismissed dialog.
        if (response.isSuccessful) {
            response.body()?.let { result ->
                if (result.model != null) {
                    fragment.context?.let { context ->
                        Toast.makeText(
                            context,
                            "\u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 \u099a\u09c7\u099e\u09cd\u099c \u09b9\u09df\u09c7\u099b\u09c7 , \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_LONG
                        ).show()

                    }

                    // Reset fragment
                    val manager = fragment.activity?.supportFragmentManager
                    // Popping to the first entry's id with flags 0 keeps that entry and drops
                    // everything above it. An empty back stack or a missing activity skips this
                    // step.
                    if (manager != null && manager.backStackEntryCount > 0) {
                        val entry = manager.getBackStackEntryAt(0)
                        manager.popBackStack(entry.id, 0)
                    }

                    val newFragment = LoginFragment.newInstance(false)
                    // The manager is looked up again here, so with a null activity both the pop
                    // and the replace are skipped.
                    val transaction = fragment.activity?.supportFragmentManager?.beginTransaction()
                    transaction?.replace(
                       R.id.loginActivityContainer, newFragment,
                            LoginFragment.TAG)
                    transaction?.commit()
                }
            }
        }
    }

    override fun onFailure(call: Call<GenericResponse<RegisterResult?>?>, t: Throwable) {
        fragment.progressDialog?.dismiss()
    }
}
