/*
 * onCreateDialog builds the alert from string resources; the OK button has a null listener, so a
 * tap only dismisses the dialog.
 */
package info

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bd.deliverytiger.app.R

/** A small dialog telling the merchant when payments are transferred. */
class InfoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.j4_payment_time_title)
            .setMessage(R.string.j4_payment_time_info)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // The simple class name, for callers to pass to show() and find this dialog again.
        @JvmField
        val TAG: String = InfoDialogFragment::class.java.simpleName
    }
}
