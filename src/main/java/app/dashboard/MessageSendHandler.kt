package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * The OTP sheet's code callback: closes the sheet and checks the code for the merchant's saved
 * mobile ([checkOtp]); the answer shows whether the code was right.
 */
class MessageSendHandler(private val sheet: OtpBottomSheet, private val fragment: DashboardFragment) : (String) -> Unit {

    override fun invoke(otp: String) {
        sheet.dismiss()
        val viewModel = fragment.viewModel
        val mobile = AppPrefs.pref.getString("mobile", "") ?: ""
        val result = MutableLiveData<Boolean>()
        viewModel.loading.update(true)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            checkOtp(viewModel, mobile, otp, result)
        }
        result.observe(fragment.viewLifecycleOwner) { verified ->
            DialogUtils.showToast(fragment.context, if (verified) "OTP কোড ভেরিফাইড" else "OTP কোড সঠিক নয়", 0)
        }
    }
}
