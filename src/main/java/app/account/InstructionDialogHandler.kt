/*
 * Shows an instruction alert whose message is the string it receives, with an OK label and a
 * second label. The click callback navigates from the sheet to the quick booking list only for the
 * negative button; any other button does nothing here.
 */
package app.account

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R

class InstructionDialogHandler(private val fragment: AddOrderItemBottomSheet) : (String) -> Unit {
    override operator fun invoke(p: String) {
        DialogUtils.alert(
            fragment,
            fragment.getString(R.string.instruction),
            p,
            true,
            fragment.getString(R.string.ok),
            "সকল কুইক বুকিং"
        ) { which ->
            if(which == DialogInterface.BUTTON_NEGATIVE) {
                fragment.findNavController()
                    .navigate(
                        R.id.nav_quick_booking_list,
                        null,
                        null
                    )
            }
        }.show()
    }
}
