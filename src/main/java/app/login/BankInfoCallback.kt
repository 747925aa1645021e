/*
 * Handles the result of a request that returns a login response for a BankAccountFragment. A 404
 * starts observing the view model's OTP status through ResultObserver, with the progress dialog
 * left open. Any other status code, success included, dismisses the dialog and shows a fixed long
 * toast. A network failure also dismisses the dialog and shows a short toast.
 */
package app.login

import android.widget.Toast
import app.response.GenericResponse
import app.ui.common.DialogUtils.showToast
import model.account.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankInfoCallback(private val fragment: BankAccountFragment): Callback<GenericResponse<LoginResponse>> {
    override fun onResponse(call: Call<GenericResponse<LoginResponse>>, response: Response<GenericResponse<LoginResponse>>) {
        if(response.code() == 404) {
            fragment.authViewModel.otpStatus.observe(fragment.viewLifecycleOwner,
                ResultObserver(fragment, 1))
        } else {
            fragment.progressDialog?.dismiss()
            fragment.context?.let{
                Toast.makeText(it, "এই মোবাইল নম্বর দিয়ে ইতিমধ্যে রেজিস্ট্রেশন করা হয়েছে", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onFailure(call: Call<GenericResponse<LoginResponse>>, t: Throwable) {
        fragment.progressDialog?.dismiss()
        fragment.context?.let{
            showToast(it, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT)
        }
    }
}
