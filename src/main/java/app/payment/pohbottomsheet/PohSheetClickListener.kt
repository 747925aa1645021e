package app.payment.pohbottomsheet

import android.content.Intent
import android.view.View
import app.ui.common.createDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.chat.ChatActivity

/**
 * The PoH payment sheet's layouts, by [kind]: 0 (chat) opens the chat screen, 1 (bank transfer)
 * asks to confirm the bank transfer, which BankTransferConfirmHandler sends.
 */
class PohSheetClickListener(private val sheet: PohPaymentRequestSheet, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            sheet.startActivity(Intent(sheet.requireContext(), ChatActivity::class.java))
        } else {
            sheet.createDialog(
                "", sheet.getString(R.string.j4_poh_bank_confirm), true,
                sheet.getString(R.string.j4_yes), sheet.getString(R.string.j4_no), BankTransferConfirmHandler(sheet)
            ).show()
        }
    }
}
