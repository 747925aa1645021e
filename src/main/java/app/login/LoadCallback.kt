package app.login

import android.widget.Toast
import app.addorder.DialogDismissCallback
import app.response.GenericResponse
import model.account.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadCallback(private val fragment: DataChannelHolder): Callback<GenericResponse<LoginResponse>> {
    override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
        // A 404 stops the flow here with a message. Every other status, error codes included,
        // dismisses the dialog and goes on to observe the OTP status.
        if (response.code() == 404) {
            fragment.progressDialog?.dismiss()
            fragment.context?.let {
                Toast.makeText(it, "এই মোবাইল নম্বর দিয়ে রেজিস্ট্রেশন করা হয়নি", Toast.LENGTH_LONG).show()
            }
        } else {
            fragment.progressDialog?.dismiss()
            fragment.authViewModel.otpStatus.observe(fragment.viewLifecycleOwner, DialogDismissCallback(fragment, response, 22))
        }
    }

    override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {
        // A failure only dismisses the progress dialog and shows no message.
        fragment.progressDialog?.dismiss()
    }

}
