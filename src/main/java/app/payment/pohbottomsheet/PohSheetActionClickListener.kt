package app.payment.pohbottomsheet

import android.view.View
import app.ui.common.DialogUtils
import app.ui.common.createDialog
import com.bd.deliverytiger.app.R

/**
 * The PoH payment sheet's buttons, by [kind]: 0 (transfer) asks to confirm the instant payment,
 * which TorteTixClickHandler sends; 1 (call) opens the dialer on the support number the
 * first commit dials (app.payment7.ActionClickListener).
 */
class PohSheetActionClickListener(private val sheet: PohPaymentRequestSheet, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            sheet.createDialog(
                "", sheet.getString(R.string.j4_poh_instant_confirm), true,
                sheet.getString(R.string.j4_yes), sheet.getString(R.string.j4_no), TorteTixClickHandler(sheet)
            ).show()
        } else {
            DialogUtils.callNumber(sheet, "01700000000")
        }
    }
}
