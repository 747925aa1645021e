package app.ui.mtb

import android.view.View
import androidx.lifecycle.Observer
import app.mtb.payload.GenerateOPTForMTBResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment
import prefs.AppPrefs

/**
 * MTB's OTP answer: the application goes to the core server with it as the payload, for the
 * amount typed ([MTBSubmitFragment.loanAmountCopy]) at the chosen branch's post code; the server's
 * message is shown.
 */
class OtpRequestHandler(private val fragment: MTBSubmitFragment) : (GenerateOPTForMTBResponse?) -> Unit,
    Observer<GenerateOPTForMTBResponse> {

    override fun onChanged(value: GenerateOPTForMTBResponse) = invoke(value)

    override fun invoke(response: GenerateOPTForMTBResponse?) {
        if (response == null) return
        fragment.loanViewModel.submitApplication(
            AppPrefs.pref.getInt("userIdKey", 0),
            AppPrefs.pref.getString("mobile", "")!!,
            response,
            fragment.loanAmountCopy.toInt(),
            fragment.loanViewModel.postCodeOf(fragment.branchName)
        ).observe(fragment.viewLifecycleOwner) { answer ->
            fragment.binding?.errorView?.visibility = View.GONE
            DialogUtils.alert(fragment, fragment.getString(R.string.instruction), answer?.getResponseMessage(), false, "টিক আছে").show()
        }
    }
}
