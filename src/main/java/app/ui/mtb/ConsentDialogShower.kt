package app.ui.mtb

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mtb.payload.GenerateOTPForMTBRequest
import app.mtb.payload.GenerateOPTForMTBResponse
import app.mtb.payload.MobileNumRequest
import app.mtb.payload.SaveMtbLogResponse
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment
import dallanor.GenerateOtpMtbSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * The MTB loan's consent, once the OTP request is logged (the form's submit): the terms page
 * ([MTBSubmitFragment.termsUrl]) in the fragment's dialog, which its [MTBSubmitFragment.LoanWebViewClient]
 * opens when the page has loaded. Agreeing asks MTB for an OTP under the log's request id.
 */
class ConsentDialogShower(private val fragment: MTBSubmitFragment) : (SaveMtbLogResponse?) -> Unit {

    override fun invoke(response: SaveMtbLogResponse?) {
        val webView = WebView(fragment.requireContext())
        webView.webViewClient = fragment.LoanWebViewClient()
        fragment.dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(webView)
            .setPositiveButton(R.string.j6_mtb_agree) { _, _ -> requestOtp(response) }
            .create()
        webView.loadUrl(fragment.termsUrl)
    }

    /**
     * As the R8-merged app/dorrolix/ClickDispatcher kind 14 does: dismisses the dialog and sends the
     * merchant's mobile with the log's id; the answer goes to [OtpRequestHandler].
     */
    private fun requestOtp(response: SaveMtbLogResponse?) {
        fragment.dialog.dismiss()
        val mobile = AppPrefs.pref.getString("mobile", "")!!
        val request = GenerateOTPForMTBRequest(MobileNumRequest(mobile), response?.requestId)
        fragment.binding?.errorView?.visibility = android.view.View.VISIBLE
        val viewModel = fragment.viewModel
        val liveData = MutableLiveData<GenerateOPTForMTBResponse>()
        viewModel.uiState.value = UiState.ProgressState(true)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            GenerateOtpMtbSuspend(viewModel, request, liveData, null).invoke(this)
        }
        liveData.observe(fragment.viewLifecycleOwner, OtpRequestHandler(fragment))
    }
}
