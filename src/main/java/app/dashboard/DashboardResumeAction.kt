/*
 * Decides, when a dashboard item is tapped, whether the user may start the POD flow, though
 * position and model are not read. It subscribes to the POD/POH eligibility check so the
 * fragment's availability flags update later. It then branches on flags the fragment already
 * holds, giving a toast, a one-time OTP request with a verify alert, proceedToPod, or an
 * explanatory alert.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

import model.account.OTPRequestModel
import app.dashboard.model.DashboardData
import model.account.OTPResponse as OTPResponseModel
import prefs.AppPrefs
import app.ui.common.DialogUtils
import app.ui.common.UiState as ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardResumeAction(private val fragment: DashboardFragment): (Int, DashboardData) -> Unit {

    override fun invoke(position: Int, model : DashboardData){
        val viewModel = fragment.viewModel
        val pref = AppPrefs.pref
        val userId = pref.getInt("userIdKey", 0)
        // A missing user id falls back to 0 and is still sent to the eligibility check.
        val eligibilityCheckData = viewModel.podAndPoHEligibleEligibilityCheck(userId)
        // DashboardObserver's default branch (kind 10), written back.
        eligibilityCheckData.observe(fragment.viewLifecycleOwner) {
            fragment.isPohAvailable = it.poHAvailability == "1"
            fragment.isPodAvailable = it.pODAvailability == "1"
        }

        // All three conditions must hold. Otherwise the final else branch shows podMessage.
        if (fragment.isPODEligibleDataLoadingFinished && fragment.isPodEligible && fragment.podLimit > 0) {
            // A podEnabled of -1 only shows a toast, and nothing else runs for this tap.
            if (fragment.podEnabled == -1) {
                fragment.context?.let { DialogUtils.toast(it, "আপনার তথ্য লোড হচ্ছে", 0) }
            } else if(fragment.podEnabled == 0){
                if(fragment.podLimit  > fragment.podProccessedLimit ) {
                    // The flag is set before the request and is not cleared here, so later taps in
                    // this fragment send no second OTP.
                    if (!fragment.podOTPDialogShown) {
                        fragment.podOTPDialogShown = true
                        val mobile = AppPrefs.pref.getString("mobile", "")!!
                        val requestOTPViewModel = fragment.viewModel

                        val requestBody = OTPRequestModel(mobile, mobile, "4")
                        requestOTPViewModel.loading.value = ViewState.ProgressState(true)
                        // A fresh LiveData is made per request, so only the observer below
                        // receives this response.
                        val otpData = MutableLiveData<OTPResponseModel>()
                        requestOTPViewModel.viewModelScope.launch(Dispatchers.IO) {
                            OtpRequestLoader(requestOTPViewModel, requestBody, otpData)
                        }
                        // Attaching after launch is fine: LiveData hands its latest value to a
                        // newly active observer.
                        // DashboardObserver kind 8, written back.
                        otpData.observe(fragment.viewLifecycleOwner) {
                            fragment.isOtpRequestInProgress = false
                            DialogUtils.alert(fragment, "নির্দেশনা", "আপনার অ্যাকাউন্ট ভেরিফিকেশন কোড " + AppPrefs.pref.getString("mobile", "") + " এই মোবাইল নম্বরে পাঠানো হয়েছে", true, "ভেরিফাই", "ক্যানসেল", OtpSheetLauncher(fragment)).show()
                        }
                    }
                }else{
                    // Reached once the processed amount has caught up. For example, podLimit 5
                    // with podProccessedLimit 5 lands here, while 3 processed takes the OTP path
                    // instead.
                    fragment.proceedToPod()
                }
            } else {
                // Any podEnabled other than -1 or 0 ends here.
                DialogUtils.alert(fragment, "নির্দেশনা", "উত্তোলনযোগ্য POH থাকাকালীন এই সার্ভিসটি নিতে পারবেন না", true, "ঠিক আছে", "ক্যানসেল").show()
            }
        } else {
            // The fallback text is stored on the fragment, so it stays for later taps.
            if(fragment.podMessage.isEmpty())fragment.podMessage = "পর্যাপ্ত তথ্য নেই"
            DialogUtils.alert(fragment, title =  "নির্দেশনা", message = fragment.podMessage, isCancelable = true, okayButtonText = "ঠিক আছে", "ক্যানসেল", onResultListener = {}).show()
        }
    }
}
