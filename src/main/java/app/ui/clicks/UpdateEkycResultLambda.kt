/*
 * Finishes eKYC after the update call. Only a true result saves the three values to AppPrefs,
 * marks eKYC verified, hides buttonView and shows the verified dialog. False and null are ignored.
 */
package app.ui.clicks

import android.util.Log
import android.view.View
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment
import prefs.AppPrefs

class UpdateEkycResultLambda(
    val nidNumber: String,
    val fragment: NidVerificaionFragment,
    val sessionToken: String
) : (Any?) -> Unit {
    override fun invoke(updated: Any?) {
        updated as Boolean?
        if (updated == true) {
            Log.d("updateEKYCResult", "updateEKYCResult: $updated")
            AppPrefs.saveNidNumber(nidNumber)
            AppPrefs.saveEkycImage(fragment.nidNumber)
            AppPrefs.saveNid(sessionToken)
            AppPrefs.markEkycVerified()
            fragment.binding?.buttonView?.visibility = View.GONE
            fragment.showVerifiedDialog()
        }
    }

}
