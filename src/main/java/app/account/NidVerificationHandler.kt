/*
 * On RESULT_OK, opens the NID verification destination and then dismisses the sheet; other results
 * are ignored.
 */
package app.account

import android.app.Activity
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R

class NidVerificationHandler(private val host: LoanStatusSheet) : (Number) -> Unit {
    override operator fun invoke(result: Number) {
        val resultCode: Int = result.toInt()
        if (resultCode == Activity.RESULT_OK) {
            // Navigation is issued while the sheet is still shown, before it is dismissed.
            host.findNavController()
                .navigate(R.id.nav_nid_verification, null, null)
            host.dismiss()
        }
    }
}
