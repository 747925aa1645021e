package app.voucher

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of fragment_voucher_bottom_sheet ([VoucherBottomSheet]), under the names the sheet
 * reads: the root (first and fifth), the apply button (third), the code input (second) and its
 * layout (sixth), the title (fourth) and the divider (seventh).
 */
class FragmentVoucherBottomSheetBinding(
    val firstArg: ConstraintLayout,
    val thirdArg: MaterialButton,
    val fifthArg: ConstraintLayout,
    val fourthArg: TextView,
    val seventhArg: View,
    val secondArg: TextInputEditText,
    val sixthArg: TextInputLayout
) {
    /** The layout's root view. */
    fun getConstraintLayout(): ConstraintLayout = firstArg
}
