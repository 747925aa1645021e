/*
 * Handles the answer to the eligible-loan dialog. On RESULT_OK it shows progress and loads the
 * previous response for the stored user; any other result closes the sheet.
 */
package app.account

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import prefs.AppPrefs

class LoanEligibilityHandler(private val host: LoanStatusSheet) : (Number) -> Unit {
    override operator fun invoke(result: Number) {
        val resultCode: Int = result.toInt()
        if (resultCode == Activity.RESULT_OK) {

                host.binding?.progress?.visibility = View.VISIBLE
                // A missing userIdKey preference falls back to 0.
                host.viewModel.previousDalbeRenResponse(
                    AppPrefs.pref.getInt("userIdKey", 0)
                ).observe(host.viewLifecycleOwner,
                    Observer(ProfileLoadHandler(host)))

        } else {
            host.dismiss()
        }
    }
}
