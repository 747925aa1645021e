/*
 * Applies the outcome of an eKYC update call: only a result of exactly true stores the NID,
 * merchant image URL and session key in AppPrefs and marks eKYC verified.
 */
package dravorio

import android.util.Log
import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification
import prefs.AppPrefs

class EkycResultHandler(
    private val nid: String,
    private val verificationFragment: FragmentNIDVerification,
    private val sessionKey: String
) : Function1<Boolean?, Unit> {

    override fun invoke(success: Boolean?) {
        if (success == true) {
            Log.d("updateEKYCResult", "updateEKYCResult: $success")

            AppPrefs.saveNid(nid)
            AppPrefs.saveMerchantImageUrl(verificationFragment.merchantImageUrl)
            AppPrefs.saveEkycImage(sessionKey)
            AppPrefs.markEkycVerified()

            // Runs after the prefs are saved; binding and overlay are nullable, so a torn-down
            // view is skipped without a crash.
            verificationFragment.binding?.overlay?.visibility = View.GONE
        }
    }
}
