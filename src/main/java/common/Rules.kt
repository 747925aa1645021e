package common

import app.response.GenericResponse
import com.bd.deliverytiger.app.utils.MainApplication
import model.account.LoginResponse
import prefs.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to the silent re-login of MainApplication.refreshSession: a returned model becomes the
 * session; anything else sends the user back to the login screen.
 */
class Rules(private val application: MainApplication) : Callback<GenericResponse<LoginResponse>> {

    override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
        val model = response.body()?.model
        if (response.isSuccessful && model != null) {
            AppPrefs.saveSession(model)
        } else {
            MainApplication.redirectToLogin(application)
        }
    }

    override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {
    }
}
