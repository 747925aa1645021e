/*
 * Reacts to the outcome of a loan request for the EMI list fragment. The loading view is hidden
 * for every outcome, but only an outcome of true opens a confirmation dialog, and a null or false
 * outcome shows nothing more. Confirming that dialog with its positive button moves to the
 * dashboard destination.
 */
package app.emi.click

import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import app.ui.common.buildConfirmationDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment

class ConfirmationDialogCallback(private val fragment: EmiListAndFinalUserApprovalFragment) :
    (Boolean?) -> Unit {

    override fun invoke(success: Boolean?) {
        // Hidden before the outcome is checked, so the spinner also goes away when the result is
        // null or false.
        fragment.binding?.loadingView?.visibility = View.GONE
        Log.d("TAG", "initClicklistener: $success")
        if (success == true) {
            val buttonText =
                HtmlCompat.fromHtml(
                    "<font color='#00844A'>আপনার লোন আবেদন সফল হয়েছে</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            // Runs with the fragment as receiver so that buildConfirmationDialog and
            // findNavController resolve against it.
            with(fragment) {
                buildConfirmationDialog(
                    "লোন কনফার্ম",
                    buttonText,
                    false,
                    neValue = "ঠিক আছে"
                ) {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        findNavController().navigate(R.id.nav_dashboard)
                    }
                }.show()
            }
        }

    }
}
