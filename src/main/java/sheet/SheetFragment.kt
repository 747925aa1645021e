/*
 * Shows the bank transfer instructions in a bottom sheet as one padded text view built in code,
 * with no layout file.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bank transfer's instructions: how the merchant adds a bank account for payments. */
class SheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // setPadding takes raw pixels, 48 on every side.
            setPadding(48, 48, 48, 48)
            setText(R.string.bank_transfer_instructions)
        }

    companion object {
        /**
         * The fully qualified class name serves as the sheet's tag.
         */
        val TAG: String = SheetFragment::class.java.name
    }
}
